/*
 * Creates a VR direction-change event from a bridge JSON payload, holding only its type and
 * timestamp. FACTORY parses the timestamp with EventTimeParser and passes eventContext as the
 * event type; it reads no direction data from the payload.
 */
package app.event.vr;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.DirectionChangeEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class VrDirectionChangeEvent extends VrBaseEvent<DirectionChangeEvent> implements DirectionChangeEvent {
    /**
     * Dotted JavaScript path naming the script-side processor for direction changes; the factory
     * builds the event without calling it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.vr_DirectionChangeEvent_processor";
    public static final EventFactory<DirectionChangeEvent, EventDispatcher> FACTORY = new EventFactory<DirectionChangeEvent, EventDispatcher>() {
        @Override
        public Event<DirectionChangeEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            // The dispatcher is the object that raised the event; it is not read here.
            EventDispatcher vrDispatcher = (EventDispatcher) dispatcher;
            return new VrDirectionChangeEvent(eventContext, EventTimeParser.dateFromJson(json));
        }
    };

    /**
     * All state lives in EventBase through VrBaseEvent; this class adds no fields.
     */
    public VrDirectionChangeEvent(EventType<DirectionChangeEvent> eventType, Date timestamp) {
        super(eventType, timestamp);
    }
}
