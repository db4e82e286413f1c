/*
 * Creates the play event from a bridge payload, with its timestamp and the currentTime position
 * read as a double. The constructor fixes the type to PlayerEventTypes.PLAY, so the factory passes
 * only the date and the time and leaves the context argument aside.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class PlayEventImpl extends AbstractPlayerEvent<PlayEvent> implements PlayEvent {

    public static final PlayerEventFactory<PlayEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);
            // currentTime goes through SafeJsonObject.getDouble, not through optDouble with a 0.0
            // default as in PauseEventImpl.
            return new PlayEventImpl(
                EventTimeParser.dateFromJson(data),
                json.getDouble("currentTime")
            );
        }
    };

    /**
     * Playhead position when play was reported, set once at construction.
     */
    private final double currentTime;

    public PlayEventImpl(Date date, double currentTime) {
        super(PlayerEventTypes.PLAY, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
