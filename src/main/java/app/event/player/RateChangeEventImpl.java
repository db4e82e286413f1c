/*
 * Turns a playback-rate change reported by the web player into a typed event that carries the
 * player time and the new rate, both read as doubles from the JSON. The static FACTORY is the JSON
 * entry point. The public constructor fixes the type to RATECHANGE, so events built directly get
 * the same type as those built by the factory.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.RateChangeEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;

public class RateChangeEventImpl extends AbstractPlayerEvent<RateChangeEvent> implements RateChangeEvent {

    private final double currentTime;
    private final double playbackRate;

    /**
     * The context argument is not used here because the constructor supplies the event type
     * itself; bridge and dispatcher are ignored too.
     */
    public static final PlayerEventFactory<RateChangeEvent> FACTORY = new PlayerEventFactory<RateChangeEvent>() {
        @Override
        public Event<RateChangeEvent> createEvent(JavaScriptBridge javascriptBridge, EventContext context, JSONObject json, EventDispatcher<RateChangeEvent> dispatcher) {
            SafeJsonObject safeJsonObject = new SafeJsonObject(json);
            return new RateChangeEventImpl(EventTimeParser.dateFromJson(json), safeJsonObject.getDouble("currentTime"), safeJsonObject.getDouble("playbackRate"));
        }
    };

    /**
     * No range checks are made; the time and rate the caller passes are stored as they are.
     */
    public RateChangeEventImpl(Date date, double currentTime, double playbackRate) {
        super(PlayerEventTypes.RATECHANGE, date);
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public double getPlaybackRate() {
        return playbackRate;
    }
}
