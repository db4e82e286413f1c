/*
 * Wraps the ads of one ad break and registers a RemoveAdProcessor at construction so that
 * REMOVE_AD events take ads out of it. The list passed in is stored as is, not copied, so a
 * removal shows through every reference to that list.
 */
package app.valsatec.ads;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEventTypes;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdList;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.js.events.PlayerEventDispatcher;

public class AdList implements ValsaTecAdList, InternalEventDispatcher<ValsaTecAdListEvent> {
  
  private int adBreakUid;
  private PlayerEventDispatcher playerEventDispatcher;
  private List<Ad> ads;
  
  public AdList(PlayerEventDispatcher playerEventDispatcher, int adBreakUid, List<Ad> ads) {
    this.playerEventDispatcher = playerEventDispatcher;
    this.adBreakUid = adBreakUid;
    this.ads = ads;
  
    playerEventDispatcher.addHandler(
      this,
      ValsaTecAdListEventTypes.REMOVE_AD,
      new RemoveAdProcessor(this),
      playerEventDispatcher.eventProcessorsMap
    );
  }
  
  /**
   * Hands the live list to RemoveAdProcessor, which removes entries from it directly.
   */
  public static List<Ad> getAdsList(AdList adList) {
    return adList.ads;
  }
  
  public ValsaTecAd getAdAt(int index) {
    // Like getItem, this throws IndexOutOfBoundsException for an index outside 0 to length()-1.
    return ads.get(index);
  }
  
  /**
   * Because the iterator runs over a copy, a removal during iteration does not throw
   * ConcurrentModificationException, and that removal does not show in the running iteration.
   */
  @Override
  public Iterator<ValsaTecAd> iterator() {
    // Iterate over a copy of the list
    return new ArrayList<ValsaTecAd>(ads).iterator();
  }
  
  @Override
  public int length() {
    return ads.size();
  }
  
  @Override
  public ValsaTecAd getItem(int index) {
    return ads.get(index);
  }
  
  /**
   * This method returns the JavaScript code to get objects of type {@link AdList}
   * @return it returns a String object with the JavaScript code needed to get the ads list
   */
  @Override
  public String getJsRef() {
    // For break uid 3 this yields valsaTecAndroidClient.getAdBreak(3).ads.
    return "valsaTecAndroidClient.getAdBreak(" + adBreakUid + ").ads";
  }
  
  @Override
  public PlayerEventDispatcher getPlayerEventDispatcher() {
    return playerEventDispatcher;
  }
  
  @Override
  public <T extends ValsaTecAdListEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
    playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
  }
  
  @Override
  public <T extends ValsaTecAdListEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
    playerEventDispatcher.removeListener(this, type, listener);
  }
}
