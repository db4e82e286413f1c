/*
 * Converts a ready-state change from the web player into a typed event that holds the player time
 * and a ReadyState value. FACTORY builds it from the JSON payload, and the constructor fixes the
 * type to READYSTATECHANGE whichever way the event is made.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;
import com.valsafen.android.api.player.ReadyState;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;

public class ReadyStateChangeEventImpl extends AbstractPlayerEvent<ReadyStateChangeEvent> implements ReadyStateChangeEvent {

    private final double currentTime;
    private final ReadyState readyState;

    public static final PlayerEventFactory<ReadyStateChangeEvent> FACTORY = new PlayerEventFactory<ReadyStateChangeEvent>() {
        @Override
        public Event<ReadyStateChangeEvent> createEvent(JavaScriptBridge javascriptBridge, EventContext context, JSONObject json, EventDispatcher<ReadyStateChangeEvent> dispatcher) {
            SafeJsonObject safeJsonObject = new SafeJsonObject(json);
            // currentTime is optional here: optDouble returns 0.0 when the key is missing or
            // cannot be read as a number, so a payload such as {"readyState": 2} yields a time of
            // 0.0. readyState is read as an integer through the wrapper and mapped by
            // ReadyState.from; unknown codes map however that method decides.
            return new ReadyStateChangeEventImpl(EventTimeParser.dateFromJson(json), json.optDouble("currentTime", 0.0), ReadyState.from(safeJsonObject.getInt("readyState")));
        }
    };

    public ReadyStateChangeEventImpl(Date date, double currentTime, ReadyState readyState) {
        super(PlayerEventTypes.READYSTATECHANGE, date);
        this.currentTime = currentTime;
        this.readyState = readyState;
    }


    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public ReadyState getReadyState() {
        return readyState;
    }
}
