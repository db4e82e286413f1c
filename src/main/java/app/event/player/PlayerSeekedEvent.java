/*
 * Builds a seeked event from a bridge JSON payload, storing the timestamp and a playback position.
 * The factory reads "currentTime" directly through org.json rather than through SafeJsonObject.
 * The constructor fixes the type to PlayerEventTypes.SEEKED.
 */
package app.event.player;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class PlayerSeekedEvent extends AbstractPlayerEvent<SeekedEvent> implements SeekedEvent {
    public static final PlayerEventFactory<SeekedEvent> FACTORY = new PlayerEventFactory<SeekedEvent>() {
        @Override
        public Event<SeekedEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            EventDispatcher playerDispatcher = (EventDispatcher) dispatcher;
            // optDouble falls back to 0 when "currentTime" is absent or cannot be converted to a
            // number, so {} yields 0.0 while {"currentTime":"12.5"} yields 12.5.
            return new PlayerSeekedEvent(EventTimeParser.dateFromJson(json), json.optDouble("currentTime", 0));
        }
    };

    private final double currentTime;

    public PlayerSeekedEvent(Date date, double currentTime) {
        super(PlayerEventTypes.SEEKED, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
