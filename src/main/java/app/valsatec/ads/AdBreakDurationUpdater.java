/*
 * Copies the duration carried by an UPDATE_ADBREAK event onto the AdBreak this updater was built
 * for. The cast expects a ValsaTecAdBreakEvent, and any other Event throws ClassCastException.
 */
package app.valsatec.ads;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

public class AdBreakDurationUpdater implements EventProcessor {
  
  public final AdBreak adBreak;
  
  public AdBreakDurationUpdater(AdBreak adBreak) {
    this.adBreak = adBreak;
  }
  
  @Override
  public void handle(Event event, SafeJsonObject json) {
    ValsaTecAdBreakEvent adBreakEvent = (ValsaTecAdBreakEvent) event;
    // This uses an internal setter!
    adBreak.setDuration(adBreakEvent.getAdBreak().getDuration());
  }
  
}
