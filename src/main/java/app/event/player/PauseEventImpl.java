/*
 * Creates the pause event from a bridge payload, recording the timestamp and the playhead position
 * at the pause. The constructor fixes the type to PlayerEventTypes.PAUSE, so the context argument
 * plays no part in it.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class PauseEventImpl extends AbstractPlayerEvent<PauseEvent> implements PauseEvent {

    public static final PlayerEventFactory<PauseEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);

            // currentTime uses optDouble from org.json with a 0.0 fallback, so a missing or
            // non-numeric value yields 0.0 instead of an error: {"currentTime": 42.0} gives 42.0,
            // while {} gives 0.0. This reads the raw JSONObject, not the SafeJsonObject wrapper.
            return new PauseEventImpl(
                EventTimeParser.dateFromJson(data),
                data.optDouble("currentTime", 0.0)
            );
        }
    };

    private final double currentTime;

    public PauseEventImpl(Date date, double currentTime) {
        super(PlayerEventTypes.PAUSE, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
