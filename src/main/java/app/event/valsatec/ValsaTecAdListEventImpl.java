/*
 * Builds events for a break's ad list that carry the affected ad, parsed from the event's "ad"
 * object using the list's player event dispatcher.
 */
package app.event.valsatec;

import app.event.EventJsonHelper;
import app.js.events.EventContext;
import app.valsatec.ads.Ad;
import app.valsatec.ads.AdList;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;
import com.valsafen.android.internal.valsatec.ValsaTecAdListEventFactory;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import org.json.JSONObject;

import java.util.Date;

/**
 * An ad was removed from a break's list; the ad is read from "ad".
 */
public class ValsaTecAdListEventImpl extends ValsaTecEventBase<ValsaTecAdListEvent> implements ValsaTecAdListEvent {
    public static final ValsaTecAdListEventFactory<ValsaTecAdListEvent> FACTORY = new ValsaTecAdListEventFactory<ValsaTecAdListEvent>() {
        @Override
        public Event<ValsaTecAdListEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, AdList adList) {
            // A missing "ad" key yields an empty JSON object through EventJsonHelper, so parseAd
            // always gets a non-null object.
            return new ValsaTecAdListEventImpl(eventContext, EventTimeParser.dateFromJson(json),
                    parseAd(adList.getPlayerEventDispatcher(), EventJsonHelper.getJsonObject(json, "ad")));
        }
    };

    /**
     * Set once in the constructor; getAd returns this instance rather than a copy.
     */
    private final Ad ad;

    public ValsaTecAdListEventImpl(EventType<ValsaTecAdListEvent> type, Date date, Ad ad) {
        super(type, date);
        this.ad = ad;
    }

    @Override
    public Ad getAd() {
        return ad;
    }
}
