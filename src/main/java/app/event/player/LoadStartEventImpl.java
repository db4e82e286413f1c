package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadStartEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.bridge.EventTimeParser;
import app.bridge.JavaScriptBridge;
import app.event.EventContext;
import java.util.Date;
import org.json.JSONObject;
import player.listeners.PlayerEventDispatcher;

public class LoadStartEventImpl extends AbstractPlayerEvent<LoadStartEvent> implements LoadStartEvent {

    /**
     * The payload is only used for its timestamp. The type comes from the context, which must also
     * be an EventType.
     */
    public static final PlayerEventFactory<LoadStartEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            PlayerEventDispatcher playerEventDispatcher = (PlayerEventDispatcher) eventDispatcher;

            return new LoadStartEventImpl(
                (EventType<LoadStartEvent>) context,
                EventTimeParser.parseTime(data)
            );
        }
    };

    /**
     * Carries no data beyond the type and the timestamp.
     */
    public LoadStartEventImpl(EventType<LoadStartEvent> type, Date date) {
        super(type, date);
    }
}
