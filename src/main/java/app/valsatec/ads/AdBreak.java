/*
 * Represents one ad break: its timing, its skip offset, and an AdList built from the given ads
 * under the same uid. The constructor registers an AdBreakDurationUpdater for UPDATE_ADBREAK
 * events on this break. As a result, duration changes after construction through setDuration,
 * while no method changes the other fields.
 */
package app.valsatec.ads;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEventTypes;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdList;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.List;

import app.js.events.PlayerEventDispatcher;

public class AdBreak implements ValsaTecAdBreak, InternalEventDispatcher<ValsaTecAdBreakEvent> {
  
  private int uid;
  private PlayerEventDispatcher playerEventDispatcher;
  private double startTime;
  /**
   * endTime and duration are boxed and may be null, while startTime and skipOffset are primitives
   * and always hold a number.
   */
  private Double endTime;
  private Double duration;
  private double skipOffset;
  private AdList ads;
  
  public AdBreak(
    PlayerEventDispatcher playerEventDispatcher,
    int uid,
    double startTime,
    Double endTime,
    Double duration,
    List<Ad> ads,
    double skipOffset
  ) {
    this.playerEventDispatcher = playerEventDispatcher;
    this.uid = uid;
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
    // The ad list receives this break's uid and uses it to build its own JavaScript reference.
    this.ads = new AdList(playerEventDispatcher, uid, ads);
    this.skipOffset = skipOffset;
  
    // This goes into the processors map, which is separate from the listeners map that
    // addEventListener writes to.
    playerEventDispatcher.addHandler(
      this,
      ValsaTecAdBreakEventTypes.UPDATE_ADBREAK,
      new AdBreakDurationUpdater(this),
      this.playerEventDispatcher.eventProcessorsMap
    );
  }
  
  public int getUid() {
    return uid;
  }
  
  @Override
  public String getJsRef() {
    return "valsaTecAndroidClient.getAdBreak(" + uid + ")";
  }
  
  @Override
  public PlayerEventDispatcher getPlayerEventDispatcher() {
    return playerEventDispatcher;
  }
  
  @Override
  public ValsaTecAdList getAds() {
    return ads;
  }
  
  @Override
  public Double getDuration() {
    return duration;
  }
  
  public Double setDuration(Double duration) {
    // Assigns the new value, which may be null, and returns that same value.
    return this.duration = duration;
  }
  
  @Override
  public Double getEndTime() {
    return endTime;
  }
  
  @Override
  public double getSkipOffset() {
    return skipOffset;
  }
  
  @Override
  public double getStartTime() {
    return startTime;
  }
  
  @Override
  public <T extends ValsaTecAdBreakEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
    playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
  }
  
  @Override
  public <T extends ValsaTecAdBreakEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
    playerEventDispatcher.removeListener(this, type, listener);
  }
}
