/*
 * Handles a REMOVE_ADBREAK event in two steps: it first detaches the begin, end and skip
 * processors from the break in the event, then removes the list entry with the same uid. Removal
 * matches by uid rather than by object identity. If no stored break has that uid, the list is left
 * unchanged.
 */
package app.valsatec.ads;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

public class RemoveAdBreakProcessor implements EventProcessor {
  
  public final AdBreakList adBreakList;
  
  public RemoveAdBreakProcessor(AdBreakList adBreakList) {
    this.adBreakList = adBreakList;
  }
  
  @Override
  public void handle(Event event, SafeJsonObject json) {
    ValsaTecAdBreakListEvent adBreakListEvent = (ValsaTecAdBreakListEvent) event;
    AdBreak adBreak = (AdBreak) adBreakListEvent.getAdBreak();
  
    AdBreakList.unregisterAdBreakListeners(adBreakList, adBreak);
  
    AdBreakList.removeAdBreakByUid(adBreakList, adBreak.getUid());
  }
  
}
