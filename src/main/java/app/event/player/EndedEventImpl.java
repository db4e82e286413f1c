/*
 * Creates the ended event from a bridge payload, keeping the timestamp and the reported
 * currentTime. The constructor fixes the type to PlayerEventTypes.ENDED, so the factory passes
 * only the date and the time and does not consult the context argument.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class EndedEventImpl extends AbstractPlayerEvent<EndedEvent> implements EndedEvent {

    public static final PlayerEventFactory<EndedEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            // The SafeJsonObject wrapper supplies the typed currentTime lookup, while the
            // timestamp is still parsed from the raw JSONObject.
            SafeJsonObject json = new SafeJsonObject(data);
            return new EndedEventImpl(
                EventTimeParser.dateFromJson(data),
                json.getDouble("currentTime")
            );
        }
    };

    /**
     * Playhead position from the payload's currentTime key, set once at construction.
     */
    private final double currentTime;

    public EndedEventImpl(Date date, double currentTime) {
        super(PlayerEventTypes.ENDED, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
