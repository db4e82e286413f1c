/*
 * Turns a JSON payload from the player bridge into an immutable can-play event that holds the
 * playback position. The static FACTORY reads the timestamp with EventTimeParser and the
 * "currentTime" number through SafeJsonObject. It hands both to the constructor, which passes the
 * type and timestamp up to AbstractPlayerEvent.
 */
package app.event.player;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.CanPlayEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class PlayerCanPlayEvent extends AbstractPlayerEvent<CanPlayEvent> implements CanPlayEvent {
    public static final PlayerEventFactory<CanPlayEvent> FACTORY = new PlayerEventFactory<CanPlayEvent>() {
        @Override
        public Event<CanPlayEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            // The dispatcher is the object that raised the event; it is not read here.
            EventDispatcher playerDispatcher = (EventDispatcher) dispatcher;
            SafeJsonObject safeJson = new SafeJsonObject(json);
            // eventContext fills the constructor's eventType parameter, so the event type comes
            // from the context the caller supplies rather than from a fixed constant.
            return new PlayerCanPlayEvent(eventContext, EventTimeParser.dateFromJson(json), safeJson.getDouble("currentTime"));
        }
    };

    /**
     * Playback position carried by the event; it is final, so it is fixed at construction.
     */
    private final double currentTime;

    public PlayerCanPlayEvent(EventType<CanPlayEvent> eventType, Date timestamp, double currentTime) {
        super(eventType, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
