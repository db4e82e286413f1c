/*
 * Creates ad events that hold only their type and time; the time comes from the event JSON via
 * EventTimeParser.dateFromJson, and no ad data is copied into the event.
 */
package app.event.valsatec;

import app.js.events.EventContext;
import app.valsatec.ads.Ad;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdEvent;
import com.valsafen.android.internal.valsatec.ValsaTecAdEventFactory;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import org.json.JSONObject;

import java.util.Date;

/**
 * An ad began, ended or passed a quartile.
 */
public class ValsaTecAdEventImpl extends ValsaTecEventBase<ValsaTecAdEvent> implements ValsaTecAdEvent {
    /**
     * One static factory serves all ad events, since it keeps no state between calls.
     */
    public static final ValsaTecAdEventFactory<ValsaTecAdEvent> FACTORY = new ValsaTecAdEventFactory<ValsaTecAdEvent>() {
        @Override
        public Event<ValsaTecAdEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, Ad ad) {
            return new ValsaTecAdEventImpl(eventContext, EventTimeParser.dateFromJson(json));
        }
    };

    /**
     * Both values go straight to ValsaTecEventBase.
     */
    public ValsaTecAdEventImpl(EventType<ValsaTecAdEvent> type, Date date) {
        super(type, date);
    }
}
