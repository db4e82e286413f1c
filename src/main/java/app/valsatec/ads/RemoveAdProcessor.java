/*
 * Handles a REMOVE_AD event by removing the ad from the live list of its ad break. List.remove
 * finds the ad through Ad.equals, which compares field values rather than uid, and drops only the
 * first match. An ad that is not in the list is ignored.
 */
package app.valsatec.ads;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;
import com.valsafen.android.internal.event.EventProcessor;

import java.util.List;

import app.json2.SafeJsonObject;

public class RemoveAdProcessor implements EventProcessor {
  
  public final AdList adList;
  
  public RemoveAdProcessor(AdList adList) {
    this.adList = adList;
  }
  
  @Override
  public void handle(Event event, SafeJsonObject json) {
    ValsaTecAdListEvent adListEvent = (ValsaTecAdListEvent) event;
    Ad ad = (Ad) adListEvent.getAd();
    
    List<Ad> adsList = AdList.getAdsList(adList);
    adsList.remove(ad);
  }
  
}
