/*
 * Builds cast state change events from JavaScript player events by mapping the "state" string to a
 * PlayerCastState. FACTORY parses the state and the event time, and the constructor stores the
 * state. toString adds the state to the base description.
 */
package app.event.chromecast;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.cast.chromecast.ChromecastImpl;
import app.js.events.EventContext;

import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastStateChangeEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class CastStateChangeEventImpl extends ChromecastEventBase<CastStateChangeEvent> implements CastStateChangeEvent {

    public static EventFactory<CastStateChangeEvent, ChromecastImpl> FACTORY = new EventFactory<CastStateChangeEvent, ChromecastImpl>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject jsEvent, ChromecastImpl chromecast) {
            SafeJsonObject safeJsonObject = new SafeJsonObject(jsEvent);
            PlayerCastState newState = null;
            try {
                // Uppercasing with Locale.ROOT turns a string such as "idle" into "IDLE" to match
                // enum constant names, whatever the device locale is. A string that matches no
                // constant throws IllegalArgumentException, which is swallowed, so newState stays
                // null.
                newState = PlayerCastState.valueOf(safeJsonObject.getString("state").toUpperCase(Locale.ROOT) );
            } catch (IllegalArgumentException e) {
            }

            return new CastStateChangeEventImpl(context, EventTimeParser.dateFromJson(jsEvent), newState);
        }
    };

    private final PlayerCastState state;

    public CastStateChangeEventImpl(EventType<CastStateChangeEvent> type, Date currentTime, PlayerCastState state) {
        super(type, currentTime);
        this.state = state;
    }

    @Override
    public PlayerCastState getState() {
        return state;
    }

    @Override
    public String toString() {
        // Adds the parsed state, which prints as null when the JSON state was not recognised.
        return super.toString() + ", newState= " + state;
    }
}
