package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import app.bridge.EventTimeParser;
import app.bridge.JavaScriptBridge;
import app.event.EventContext;
import java.util.Date;
import org.json.JSONObject;
import player.listeners.PlayerEventDispatcher;

public class PlayEventImpl extends AbstractPlayerEvent<PlayEvent> implements PlayEvent {

    /**
     * Builds the event from the timestamp and the "currentTime" double. The type is always
     * PlayerEventTypes.PLAY.
     */
    public static final PlayerEventFactory<PlayEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            PlayerEventDispatcher playerEventDispatcher = (PlayerEventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);
            return new PlayEventImpl(
                EventTimeParser.parseTime(data),
                json.getDouble("currentTime")
            );
        }
    };

    private final double currentTime;

    /**
     * Callers cannot choose the type; this class only ever reports PLAY.
     */
    public PlayEventImpl(Date date, double currentTime) {
        super(PlayerEventTypes.PLAY, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
