/*
 * Wraps a source-change notification from the bridge as an event that carries only its type and
 * timestamp. FACTORY parses the timestamp from the payload and passes eventContext as the event
 * type; it reads no other payload field.
 */
package app.event.player;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.SourceChangeEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class PlayerSourceChangeEvent extends AbstractPlayerEvent<SourceChangeEvent> implements SourceChangeEvent {
    /**
     * Dotted JavaScript path naming the script-side processor for this event; the factory below
     * builds the event without calling it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_SourceChangeEvent_processor";
    public static final PlayerEventFactory<SourceChangeEvent> FACTORY = new PlayerEventFactory<SourceChangeEvent>() {
        @Override
        public Event<SourceChangeEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            // The dispatcher is the object that raised the event; it is not read here.
            EventDispatcher playerDispatcher = (EventDispatcher) dispatcher;
            return new PlayerSourceChangeEvent(eventContext, EventTimeParser.dateFromJson(json));
        }
    };

    /**
     * The event has no payload fields beyond the timestamp, so AbstractPlayerEvent holds all of
     * its state.
     */
    public PlayerSourceChangeEvent(EventType<SourceChangeEvent> eventType, Date timestamp) {
        super(eventType, timestamp);
    }
}
