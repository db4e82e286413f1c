package app.event.velnodex;

import app.core.EventTimeParser;
import app.core.JavaScriptBridge;
import app.event.EventContext;
import app.velnodex.VelnodexEventDispatcher;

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
    public static final EventFactory<SessionChangedEvent, VelnodexEventDispatcher> FACTORY = new EventFactory<SessionChangedEvent, VelnodexEventDispatcher>() {
        @Override
        public Event<SessionChangedEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            // Throws ClassCastException unless the dispatcher is a VelnodexEventDispatcher; the
            // value is otherwise unused.
            VelnodexEventDispatcher velnodexDispatcher = (VelnodexEventDispatcher) dispatcher;
            // eventContext is used as the event type here, as in the other factories.
            return new VelnodexSessionChangedEvent(eventContext, EventTimeParser.parseEventDate(json));
        }
    };

    public VelnodexSessionChangedEvent(EventType<SessionChangedEvent> eventType, Date timestamp) {
        super(eventType, timestamp);
    }
}
