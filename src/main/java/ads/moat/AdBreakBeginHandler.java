/*
 * Holds the tracker and the ads object given at construction. Each handle call ignores the event
 * and its JSON and registers through the tracker, which records the registration so stop() or an
 * ad break's end can take it off again.
 */
package ads.moat;

import app.ads.AdsImpl;
import app.json2.SafeJsonObject;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.ads.AdsEventTypes;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * Registers the tracker's AdBegin event processor on the ads object when an ad break begins.
 */
public class AdBreakBeginHandler implements EventProcessor {

    public final AdsMoatTracker tracker;
    public final AdsImpl adsImpl;

    public AdBreakBeginHandler(AdsMoatTracker tracker, AdsImpl ads) {
        this.tracker = tracker;
        this.adsImpl = ads;
    }

    @Override
    public void handle(Event event, SafeJsonObject safeJsonObject) {
        tracker.addEventProcessor(adsImpl, AdsEventTypes.AD_BEGIN, AdsMoatTracker.getEventProcessorAdBegin(tracker));
    }
}
