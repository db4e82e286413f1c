/*
 * Turns an ad break event from the page into a Java event that carries a break parsed from the
 * event's own JSON. The factory is handed the break that raised the event, but takes only its
 * player event dispatcher from it.
 */
package app.event.valsatec;

import app.event.EventJsonHelper;
import app.js.events.EventContext;
import app.valsatec.ads.AdBreak;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.internal.valsatec.ValsaTecAdBreakEventFactory;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import org.json.JSONObject;

import java.util.Date;

/**
 * An ad break began, ended, was skipped or changed; the break as it is now is read from "adBreak".
 */
public class ValsaTecAdBreakEventImpl extends ValsaTecEventBase<ValsaTecAdBreakEvent> implements ValsaTecAdBreakEvent {
    public static final ValsaTecAdBreakEventFactory<ValsaTecAdBreakEvent> FACTORY = new ValsaTecAdBreakEventFactory<ValsaTecAdBreakEvent>() {
        @Override
        public Event<ValsaTecAdBreakEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, AdBreak adBreak) {
            // getJsonObject returns an empty object when "adBreak" is absent, so parseAdBreak
            // never receives null.
            return new ValsaTecAdBreakEventImpl(eventContext, EventTimeParser.dateFromJson(json),
                    parseAdBreak(adBreak.getPlayerEventDispatcher(), EventJsonHelper.getJsonObject(json, "adBreak")));
        }
    };

    /**
     * The break parsed from the event JSON, set once in the constructor; getAdBreak returns this
     * field as is.
     */
    private final AdBreak adBreak;

    public ValsaTecAdBreakEventImpl(EventType<ValsaTecAdBreakEvent> type, Date date, AdBreak adBreak) {
        super(type, date);
        this.adBreak = adBreak;
    }

    @Override
    public AdBreak getAdBreak() {
        return adBreak;
    }
}
