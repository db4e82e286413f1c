/*
 * Creates the waiting event from a bridge payload, keeping the timestamp and the currentTime
 * value. The constructor fixes the type to PlayerEventTypes.WAITING, so the factory passes only
 * the date and the time string.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.WaitingEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class WaitingEventImpl extends AbstractPlayerEvent<WaitingEvent> implements WaitingEvent {

    public static final PlayerEventFactory<WaitingEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);
            // currentTime is read with getString, as in LoadedDataEventImpl, so this event exposes
            // it as text rather than as the double that PlayEventImpl and PauseEventImpl use.
            return new WaitingEventImpl(
                    EventTimeParser.dateFromJson(data),
                    json.getString("currentTime")
            );
        }
    };

    /**
     * Text form of the playhead position; a caller that needs a number must parse it.
     */
    private final String currentTime;

    public WaitingEventImpl(Date date, String currentTime) {
        super(PlayerEventTypes.WAITING, date);
        this.currentTime = currentTime;
    }

    @Override
    public String getCurrentTime() {
        return currentTime;
    }
}
