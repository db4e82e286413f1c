/*
 * Builds events for additions to and removals from the ad break list, each carrying a break parsed
 * from the event's "adBreak" object. The list that raised the event supplies only its player event
 * dispatcher.
 */
package app.event.valsatec;

import app.event.EventJsonHelper;
import app.js.events.EventContext;
import app.valsatec.ads.AdBreak;
import app.valsatec.ads.AdBreakList;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;
import com.valsafen.android.internal.valsatec.ValsaTecAdsEventFactory;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import org.json.JSONObject;

import java.util.Date;

/**
 * An ad break was added to or removed from the list; the break is read from "adBreak".
 */
public class ValsaTecAdBreakListEventImpl extends ValsaTecEventBase<ValsaTecAdBreakListEvent> implements ValsaTecAdBreakListEvent {
    public static final ValsaTecAdsEventFactory<ValsaTecAdBreakListEvent> FACTORY = new ValsaTecAdsEventFactory<ValsaTecAdBreakListEvent>() {
        @Override
        public Event<ValsaTecAdBreakListEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, AdBreakList adBreakList) {
            // A missing "adBreak" key yields an empty JSON object through EventJsonHelper, so
            // parseAdBreak always gets a non-null object.
            return new ValsaTecAdBreakListEventImpl(eventContext, EventTimeParser.dateFromJson(json),
                    parseAdBreak(adBreakList.getPlayerEventDispatcher(), EventJsonHelper.getJsonObject(json, "adBreak")));
        }
    };

    /**
     * Set once in the constructor from the factory's parsed break; getAdBreak returns this same
     * instance.
     */
    private final AdBreak adBreak;

    public ValsaTecAdBreakListEventImpl(EventType<ValsaTecAdBreakListEvent> type, Date date, AdBreak adBreak) {
        super(type, date);
        this.adBreak = adBreak;
    }

    @Override
    public AdBreak getAdBreak() {
        return adBreak;
    }
}
