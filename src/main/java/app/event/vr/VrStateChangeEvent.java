/*
 * Builds a VR state-change event from a bridge JSON payload, keeping only the event type and the
 * timestamp that EventTimeParser reads. FACTORY passes eventContext as the event type and ignores
 * every other payload field.
 */
package app.event.vr;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.StateChangeEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class VrStateChangeEvent extends VrBaseEvent<StateChangeEvent> implements StateChangeEvent {
    /**
     * Dotted JavaScript path naming the script-side processor for state changes; nothing in this
     * class calls it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.vr_StateChangeEvent_processor";
    public static final EventFactory<StateChangeEvent, EventDispatcher> FACTORY = new EventFactory<StateChangeEvent, EventDispatcher>() {
        @Override
        public Event<StateChangeEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            // The dispatcher is the object that raised the event; it is not read here.
            EventDispatcher vrDispatcher = (EventDispatcher) dispatcher;
            return new VrStateChangeEvent(eventContext, EventTimeParser.dateFromJson(json));
        }
    };

    /**
     * The constructor only forwards to VrBaseEvent, so an event carries no state value of its own.
     */
    public VrStateChangeEvent(EventType<StateChangeEvent> eventType, Date timestamp) {
        super(eventType, timestamp);
    }
}
