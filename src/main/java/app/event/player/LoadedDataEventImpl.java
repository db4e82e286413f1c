/*
 * Builds the loaded-data event from a bridge payload: the type taken from the context argument,
 * the parsed timestamp and the currentTime value. currentTime is kept as a String here, whereas
 * EndedEventImpl, LoadedMetadataEventImpl and several other player events in this package store it
 * as a double.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadedDataEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class LoadedDataEventImpl extends AbstractPlayerEvent<LoadedDataEvent> implements LoadedDataEvent {

    public static final PlayerEventFactory<LoadedDataEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);
            // currentTime is read with getString rather than getDouble, so the event exposes it as
            // text. A caller that needs a number must parse it.
            return new LoadedDataEventImpl(
                    (EventType<LoadedDataEvent>) context,
                    EventTimeParser.dateFromJson(data),
                    json.getString("currentTime")
            );
        }
    };

    /**
     * Text form of the playhead position, returned as is by getCurrentTime.
     */
    private final String currentTime;

    public LoadedDataEventImpl(EventType<LoadedDataEvent> type, Date date, String currentTime) {
        super(type, date);
        this.currentTime = currentTime;
    }

    @Override
    public String getCurrentTime() {
        return currentTime;
    }
}
