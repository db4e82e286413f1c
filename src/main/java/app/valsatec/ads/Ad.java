/*
 * Holds the data of one ad exactly as the constructor receives it and exposes that data through
 * the ValsaTecAd getters. The uid links the Java object to its JavaScript counterpart through
 * getJsRef. Listener registration and removal both go through the one PlayerEventDispatcher given
 * at construction, keyed by this ad.
 */
package app.valsatec.ads;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdEvent;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.js.events.PlayerEventDispatcher;

public class Ad implements ValsaTecAd, InternalEventDispatcher<ValsaTecAdEvent> {
  
  /**
   * Identifier placed into the JavaScript expression that getJsRef returns.
   */
  private int uid;
  private PlayerEventDispatcher playerEventDispatcher;
  private double startTime;
  private double endTime;
  private double duration;
  private String apiFramework;
  private List<Ad> companions;
  private String creative;
  private List<Object> extensions;
  /**
   * Maps each event name to a list of strings. getEvents returns this same map instance, so a
   * change a caller makes to it also shows through this ad.
   */
  private HashMap<String, List<String>> events;
  private HashMap<String, String> freewheel;
  private double height;
  private String mimeType;
  private double width;
  
  public Ad(
    PlayerEventDispatcher playerEventDispatcher,
    int uid,
    double startTime,
    double endTime,
    double duration,
    String apiFramework,
    String creative,
    String mimeType,
    double width,
    double height,
    HashMap<String, List<String>> events,
    List<Ad> companions,
    List<Object> extensions,
    HashMap<String, String> freewheel
  ) {
    this.playerEventDispatcher = playerEventDispatcher;
    this.uid = uid;
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
    this.apiFramework = apiFramework;
    this.creative = creative;
    this.mimeType = mimeType;
    this.width = width;
    this.height = height;
    this.events = events;
    this.companions = companions;
    this.extensions = extensions;
    this.freewheel = freewheel;
  }
  
  @Override
  public String getJsRef() {
    // For uid 7 this returns valsaTecAndroidClient.getAd(7).
    return "valsaTecAndroidClient.getAd(" + uid + ")";
  }
  
  @Override
  public PlayerEventDispatcher getPlayerEventDispatcher() {
    return playerEventDispatcher;
  }
  
  @Override
  public List<ValsaTecAd> getCompanions() {
    // The new list lets callers change their copy without touching the stored companions, though
    // the Ad objects in it are shared. A null companions list makes the ArrayList constructor
    // throw NullPointerException.
    return new ArrayList<ValsaTecAd>(companions);
  }
  
  @Override
  public double getDuration() {
    return duration;
  }
  
  @Override
  public double getEndTime() {
    return endTime;
  }
  
  @Override
  public double getStartTime() {
    return startTime;
  }
  
  @Override
  public String getApiFramework() {
    return apiFramework;
  }
  
  @Override
  public String getCreative() {
    return creative;
  }
  
  @Override
  public HashMap<String, List<String>> getEvents() {
    return events;
  }
  
  @Override
  public List<Object> getExtensions() {
    return extensions;
  }
  
  @Override
  public HashMap<String, String> getFreeWheelParameters() {
    return freewheel;
  }
  
  @Override
  public double getHeight() {
    return height;
  }
  
  @Override
  public double getWidth() {
    return width;
  }
  
  @Override
  public String getMimeType() {
    return mimeType;
  }
  
  @Override
  public <T extends ValsaTecAdEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
    // Stores the listener in the dispatcher's listener map under this ad and the event type.
    // removeEventListener passes the same ad, type and listener to removeListener.
    playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
  }

  @Override
  public <T extends ValsaTecAdEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
    playerEventDispatcher.removeListener(this, type, listener);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // This requires the exact class rather than instanceof, so an instance of a subclass never
    // equals an Ad.
    if (o == null || Ad.class != o.getClass()) return false;
    Ad ad = (Ad) o;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == does not.
    return Double.compare(ad.startTime, startTime) == 0  &&
           Double.compare(ad.endTime, endTime) == 0  &&
           Double.compare(ad.duration, duration) == 0 &&
           Double.compare(ad.width, width) == 0 &&
           Double.compare(ad.height, height) == 0 &&
           Objects.equals(apiFramework, ad.apiFramework) &&
           Objects.equals(creative, ad.creative) &&
           Objects.equals(mimeType, ad.mimeType) &&
           Objects.equals(events, ad.events) &&
           Objects.equals(companions, ad.companions) &&
           Objects.equals(extensions, ad.extensions) &&
           Objects.equals(freewheel, ad.freewheel);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uid, startTime, endTime, duration, apiFramework, creative, mimeType, width, height, events, companions, extensions, freewheel);
  }

  public int getUid() {
    return uid;
  }
}
