/*
 * Creates a seeking event from a bridge JSON payload with its timestamp and the current playback
 * position. The constructor fixes the type to PlayerEventTypes.SEEKING, so the factory passes only
 * the parsed date and the position.
 */
package app.event.player;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class PlayerSeekingEvent extends AbstractPlayerEvent<SeekingEvent> implements SeekingEvent {
    public static final PlayerEventFactory<SeekingEvent> FACTORY = new PlayerEventFactory<SeekingEvent>() {
        @Override
        public Event<SeekingEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            EventDispatcher playerDispatcher = (EventDispatcher) dispatcher;
            // optDouble returns the default 0 if the key is missing or its value cannot be
            // converted, so a payload without "currentTime" still produces an event at position
            // 0.0.
            return new PlayerSeekingEvent(EventTimeParser.dateFromJson(json), json.optDouble("currentTime", 0));
        }
    };

    private final double currentTime;

    public PlayerSeekingEvent(Date date, double currentTime) {
        super(PlayerEventTypes.SEEKING, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
