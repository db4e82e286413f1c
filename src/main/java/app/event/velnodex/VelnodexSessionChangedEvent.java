/*
 * FACTORY turns a bridge JSON payload into this event by parsing the timestamp with
 * EventTimeParser and passing eventContext as the event type. It reads neither any other payload
 * field nor the VelnodexImpl dispatcher.
 */
package app.event.velnodex;

import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import velnodex.VelnodexImpl;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.velnodex.SessionChangedEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

/**
 * Velnodex session change event holding just type and timestamp.
 */
public class VelnodexSessionChangedEvent extends VelnodexBaseEvent<SessionChangedEvent> implements SessionChangedEvent {
    /**
     * Typed with VelnodexImpl as its dispatcher parameter, so callers must supply that type,
     * unlike the VR factories, which accept any EventDispatcher.
     */
    public static final EventFactory<SessionChangedEvent, VelnodexImpl> FACTORY = new EventFactory<SessionChangedEvent, VelnodexImpl>() {
        @Override
        public Event<SessionChangedEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, VelnodexImpl dispatcher) {
            return new VelnodexSessionChangedEvent(eventContext, EventTimeParser.dateFromJson(json));
        }
    };

    public VelnodexSessionChangedEvent(EventType<SessionChangedEvent> eventType, Date timestamp) {
        super(eventType, timestamp);
    }
}
