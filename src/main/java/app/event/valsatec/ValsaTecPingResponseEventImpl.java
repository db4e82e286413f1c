/*
 * Builds the event fired when the ad service answers a ping; the page's JSON supplies only its
 * time. FACTORY is the entry point: the event machinery calls it with the parsed JSON, and it
 * returns a new event.
 */
package app.event.valsatec;

import app.js.events.EventContext;
import app.valsatec.ads.ValsaTecImpl;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecPingResponseEvent;
import com.valsafen.android.internal.valsatec.ValsaTecEventFactory;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import org.json.JSONObject;

import java.util.Date;

/**
 * The service answered a ping.
 */
public class ValsaTecPingResponseEventImpl extends ValsaTecEventBase<ValsaTecPingResponseEvent> implements ValsaTecPingResponseEvent {
    public static final ValsaTecEventFactory<ValsaTecPingResponseEvent> FACTORY = new ValsaTecEventFactory<ValsaTecPingResponseEvent>() {
        @Override
        public Event<ValsaTecPingResponseEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, ValsaTecImpl valsaTec) {
            // The event context serves as the event type, and the bridge and valsaTec arguments go
            // unused.
            return new ValsaTecPingResponseEventImpl(eventContext, EventTimeParser.dateFromJson(json));
        }
    };

    public ValsaTecPingResponseEventImpl(EventType<ValsaTecPingResponseEvent> type, Date date) {
        super(type, date);
    }
}
