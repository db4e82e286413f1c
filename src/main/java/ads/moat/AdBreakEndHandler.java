/*
 * On every ad break end, it ignores the event data and calls the tracker's static
 * registerEventProcessors. That call takes off the ad-begin, ad-end, quartile and player
 * processors but leaves the break begin and end handlers in place.
 */
package ads.moat;

import app.json2.SafeJsonObject;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * Removes the tracker's ad and player event processors when an ad break ends.
 */
public class AdBreakEndHandler implements EventProcessor {

    public final AdsMoatTracker tracker;

    public AdBreakEndHandler(AdsMoatTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject safeJsonObject) {
        AdsMoatTracker.registerEventProcessors(this.tracker);
    }
}
