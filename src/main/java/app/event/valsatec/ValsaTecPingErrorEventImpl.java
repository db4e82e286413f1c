/*
 * Builds the event fired when a ping to the ad service fails; the page's JSON supplies only its
 * time. FACTORY is the entry point: the event machinery calls it with the parsed JSON, and it
 * returns a new event.
 */
package app.event.valsatec;

import app.js.events.EventContext;
import app.valsatec.ads.ValsaTecImpl;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecPingErrorEvent;
import com.valsafen.android.internal.valsatec.ValsaTecEventFactory;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import org.json.JSONObject;

import java.util.Date;

/**
 * A ping to the service failed.
 */
public class ValsaTecPingErrorEventImpl extends ValsaTecEventBase<ValsaTecPingErrorEvent> implements ValsaTecPingErrorEvent {
    public static final ValsaTecEventFactory<ValsaTecPingErrorEvent> FACTORY = new ValsaTecEventFactory<ValsaTecPingErrorEvent>() {
        @Override
        public Event<ValsaTecPingErrorEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, ValsaTecImpl valsaTec) {
            // The event context doubles as the event type here, and bridge and valsaTec are not
            // read.
            return new ValsaTecPingErrorEventImpl(eventContext, EventTimeParser.dateFromJson(json));
        }
    };

    public ValsaTecPingErrorEventImpl(EventType<ValsaTecPingErrorEvent> type, Date date) {
        super(type, date);
    }
}
