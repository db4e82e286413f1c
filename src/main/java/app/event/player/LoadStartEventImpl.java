/*
 * Creates the load-start event from a bridge callback. It holds only an event type and a timestamp
 * parsed from the JSON data, and no other payload field is read.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadStartEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class LoadStartEventImpl extends AbstractPlayerEvent<LoadStartEvent> implements LoadStartEvent {

    public static final PlayerEventFactory<LoadStartEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            // The type is the context argument cast to EventType. The object passed in must be one
            // at runtime, otherwise a ClassCastException is thrown before any event exists.
            return new LoadStartEventImpl(
                (EventType<LoadStartEvent>) context,
                EventTimeParser.dateFromJson(data)
            );
        }
    };

    /**
     * The caller supplies the type, so direct construction must pass the matching EventType.
     */
    public LoadStartEventImpl(EventType<LoadStartEvent> type, Date date) {
        super(type, date);
    }
}
