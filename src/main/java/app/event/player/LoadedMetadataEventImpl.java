/*
 * Builds the loaded-metadata event from a bridge payload. The type comes from the context
 * argument, the timestamp from EventTimeParser, and the playhead position from the currentTime key
 * as a double. The value is fixed at construction and returned unchanged by getCurrentTime.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadedMetadataEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class LoadedMetadataEventImpl extends AbstractPlayerEvent<LoadedMetadataEvent> implements LoadedMetadataEvent {

    public static final PlayerEventFactory<LoadedMetadataEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);

            // Unlike LoadedDataEventImpl, currentTime is read as a double here. The two load
            // events therefore expose the same key with different Java types.
            return new LoadedMetadataEventImpl(
                    (EventType<LoadedMetadataEvent>) context,
                    EventTimeParser.dateFromJson(data),
                    json.getDouble("currentTime")
            );
        }
    };

    private final double currentTime;

    /**
     * The type is supplied by the caller, not fixed, so direct construction must pass the matching
     * EventType.
     */
    public LoadedMetadataEventImpl(EventType<LoadedMetadataEvent> type, Date date, double currentTime) {
        super(type, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
