/*
 * Builds a can-play-through event from a bridge JSON payload, keeping only the timestamp and the
 * playback position. FACTORY parses the timestamp with EventTimeParser and reads "currentTime"
 * through SafeJsonObject. The constructor forwards the type and timestamp to AbstractPlayerEvent
 * and stores the position in a final field.
 */
package app.event.player;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.CanPlayThroughEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class PlayerCanPlayThroughEvent extends AbstractPlayerEvent<CanPlayThroughEvent> implements CanPlayThroughEvent {
    public static final PlayerEventFactory<CanPlayThroughEvent> FACTORY = new PlayerEventFactory<CanPlayThroughEvent>() {
        @Override
        public Event<CanPlayThroughEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            // The cast is to the parameter's own declared type, so it cannot fail; the dispatcher
            // is not read afterwards.
            EventDispatcher playerDispatcher = (EventDispatcher) dispatcher;
            SafeJsonObject safeJson = new SafeJsonObject(json);
            // As in the can-play event, eventContext is passed where the constructor expects the
            // event type.
            return new PlayerCanPlayThroughEvent(eventContext, EventTimeParser.dateFromJson(json), safeJson.getDouble("currentTime"));
        }
    };

    private final double currentTime;

    public PlayerCanPlayThroughEvent(EventType<CanPlayThroughEvent> eventType, Date timestamp, double currentTime) {
        super(eventType, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

}
