/*
 * Keeps the Java-side list of ad breaks and the break now playing, and both change in response to
 * events that come from JavaScript. The constructor exposes this object to the page as
 * valsaTecBridge and registers the add and remove processors. handleAddAdBreak and
 * handleRemoveAdBreak pass the raw JSON to the dispatcher under those event names. The processors
 * then use the static helpers here to change adBreaks and to attach or detach the shared begin,
 * end and skip processors, which set or clear currentAdBreak.
 */
package app.valsatec.ads;

import android.webkit.JavascriptInterface;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEventTypes;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEventTypes;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreakList;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdList;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.PlayerEventDispatcher;

public class AdBreakList implements ValsaTecAdBreakList, InternalEventDispatcher<ValsaTecAdBreakListEvent> {
  
  private PlayerEventDispatcher playerEventDispatcher;
  /**
   * getAdBreakList hands out this live list so the processors can change it, while iterator works
   * on a copy.
   */
  private List<AdBreak> adBreaks = new ArrayList<>();
  private AdBreak currentAdBreak;
  
  /**
   * This JavaScript path serves as the value of getJsRef and as the source name passed with each
   * bridged event.
   */
  private static final String PLAYER_VALSATEC_ADBREAKLIST_JS = "player.valsaTec.ads.adBreaks";
  
  public AdBreakList(
    PlayerEventDispatcher playerEventDispatcher,
    JavaScriptBridge javaScript
  ) {
    this.playerEventDispatcher = playerEventDispatcher;
    
    // Makes the @JavascriptInterface methods below callable from the page under the name
    // valsaTecBridge.
    javaScript.addInterface(this, "valsaTecBridge");
    
    playerEventDispatcher.addHandler(
      this,
      ValsaTecAdBreakListEventTypes.ADD_ADBREAK,
      new AddAdBreakProcessor(this),
      playerEventDispatcher.eventProcessorsMap
    );
    
    playerEventDispatcher.addHandler(
      this,
      ValsaTecAdBreakListEventTypes.REMOVE_ADBREAK,
      new RemoveAdBreakProcessor(this),
      playerEventDispatcher.eventProcessorsMap
    );
  }
  
  /**
   * Returns the live list, not a copy. The field stays private, yet processors in this package can
   * still append to it.
   */
  public static List<AdBreak> getAdBreakList(AdBreakList adBreakList) {
    return adBreakList.adBreaks;
  }
  
  /**
   * Removes only the first break with a matching uid and leaves the list unchanged when nothing
   * matches. The break stops the loop right after remove, so the iterator is never advanced over
   * the changed list.
   */
  public static void removeAdBreakByUid(AdBreakList adBreakList, int uid) {
    for (AdBreak adBreak : adBreakList.adBreaks) {
      if (adBreak.getUid() == uid) {
        adBreakList.adBreaks.remove(adBreak);
        break;
      }
    }
  }
  
  /**
   * Every break gets the same three processor instances, so unregisterAdBreakListeners can detach
   * them by passing the same references.
   */
  public static void registerAdBreakListeners(AdBreakList adBreakList, AdBreak adBreak) {
    PlayerEventDispatcher dispatcher = adBreakList.playerEventDispatcher;
    dispatcher.addHandler(
      adBreak,
      ValsaTecAdBreakEventTypes.ADBREAK_BEGIN,
      adBreakList.adBreakBeginProcessor,
      dispatcher.eventProcessorsMap
    );
    dispatcher.addHandler(
      adBreak,
      ValsaTecAdBreakEventTypes.ADBREAK_END,
      adBreakList.adBreakEndProcessor,
      dispatcher.eventProcessorsMap
    );
    dispatcher.addHandler(
      adBreak,
      ValsaTecAdBreakEventTypes.ADBREAK_SKIP,
      adBreakList.adBreakSkipProcessor,
      dispatcher.eventProcessorsMap
    );
  }
  
  public static void unregisterAdBreakListeners(AdBreakList adBreakList, AdBreak adBreak) {
    adBreakList.playerEventDispatcher.removeProcessor(adBreak, ValsaTecAdBreakEventTypes.ADBREAK_BEGIN, adBreakList.adBreakBeginProcessor);
    adBreakList.playerEventDispatcher.removeProcessor(adBreak, ValsaTecAdBreakEventTypes.ADBREAK_END, adBreakList.adBreakEndProcessor);
    adBreakList.playerEventDispatcher.removeProcessor(adBreak, ValsaTecAdBreakEventTypes.ADBREAK_SKIP, adBreakList.adBreakSkipProcessor);
  }
  
  @JavascriptInterface
  public void handleAddAdBreak(String jsonData) {
    playerEventDispatcher.handleEvent(
      PLAYER_VALSATEC_ADBREAKLIST_JS,
      ValsaTecAdBreakListEventTypes.ADD_ADBREAK.getName(),
      jsonData
    );
  }
  
  @JavascriptInterface
  public void handleRemoveAdBreak(String jsonData) {
    playerEventDispatcher.handleEvent(
      PLAYER_VALSATEC_ADBREAKLIST_JS,
      ValsaTecAdBreakListEventTypes.REMOVE_ADBREAK.getName(),
      jsonData
    );
  }
  
  public ValsaTecAdBreak getCurrentAdBreak() {
    return currentAdBreak;
  }
  
  public ValsaTecAdList getCurrentAds() {
    // Returns null before the first ADBREAK_BEGIN and after any end or skip.
    if (currentAdBreak != null) {
      return currentAdBreak.getAds();
    }
    return null;
  }
  
  @Override
  public Iterator<ValsaTecAdBreak> iterator() {
    // Iterate over a copy of the list
    return new ArrayList<ValsaTecAdBreak>(adBreaks).iterator();
  }
  
  @Override
  public int length() {
    return adBreaks.size();
  }
  
  @Override
  public ValsaTecAdBreak getItem(int index) {
    // Reads the live list, so an index outside 0 to length()-1 throws IndexOutOfBoundsException.
    return adBreaks.get(index);
  }
  
  @Override
  public String getJsRef() {
    return PLAYER_VALSATEC_ADBREAKLIST_JS;
  }
  
  @Override
  public PlayerEventDispatcher getPlayerEventDispatcher() {
    return playerEventDispatcher;
  }
  
  @Override
  public <T extends ValsaTecAdBreakListEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
    playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
  }
  
  @Override
  public <T extends ValsaTecAdBreakListEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
    playerEventDispatcher.removeListener(this, type, listener);
  }
  
  /**
   * Field initializers run before the constructor body, so these processors exist before any break
   * is registered. The cast requires the event's break to be an AdBreak.
   */
  private EventProcessor adBreakBeginProcessor = new EventProcessor() {
    @Override
    public void handle(Event event, SafeJsonObject json) {
      ValsaTecAdBreakEvent adBreakEvent = (ValsaTecAdBreakEvent) event;
      currentAdBreak = (AdBreak) adBreakEvent.getAdBreak();
    }
  };
  
  private EventProcessor adBreakEndProcessor = new EventProcessor() {
    @Override
    public void handle(Event event, SafeJsonObject json) {
      // End and skip both clear the current break, so getCurrentAds returns null afterwards.
      currentAdBreak = null;
    }
  };
  
  private EventProcessor adBreakSkipProcessor = new EventProcessor() {
    @Override
    public void handle(Event event, SafeJsonObject json) {
      currentAdBreak = null;
    }
  };
}
