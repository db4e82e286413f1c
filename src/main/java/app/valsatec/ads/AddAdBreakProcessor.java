/*
 * Handles an ADD_ADBREAK event in two steps: it first attaches the begin, end and skip processors
 * to the break from the event, then appends that break to the live list. The append does not look
 * for an existing break with the same uid.
 */
package app.valsatec.ads;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

public class AddAdBreakProcessor implements EventProcessor {
  
  public final AdBreakList adBreakList;
  
  public AddAdBreakProcessor(AdBreakList adBreakList) {
    this.adBreakList = adBreakList;
  }
  
  @Override
  public void handle(Event event, SafeJsonObject json) {
    ValsaTecAdBreakListEvent adBreakListEvent = (ValsaTecAdBreakListEvent) event;
    AdBreak adBreak = (AdBreak) adBreakListEvent.getAdBreak();
  
    AdBreakList.registerAdBreakListeners(adBreakList, adBreak);
  
    AdBreakList.getAdBreakList(adBreakList).add(adBreak);
  }
  
}
