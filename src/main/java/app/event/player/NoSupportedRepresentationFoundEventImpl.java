/*
 * Creates the event raised when no supported representation is found. The factory reads only the
 * timestamp from the payload and takes the type from the context argument. No other field of the
 * JSON data is kept, so listeners get nothing beyond the type and the time.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.NoSupportedRepresentationFoundEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class NoSupportedRepresentationFoundEventImpl extends AbstractPlayerEvent<NoSupportedRepresentationFoundEvent> implements NoSupportedRepresentationFoundEvent {

    public static final PlayerEventFactory<NoSupportedRepresentationFoundEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);
            // The context is cast to the event type, so it must be an EventType at runtime,
            // otherwise a ClassCastException is thrown before the event is built.
            return new NoSupportedRepresentationFoundEventImpl(
                    (EventType<NoSupportedRepresentationFoundEvent>) context,
                    EventTimeParser.dateFromJson(data),
                    null
            );
        }
    };

    // The last parameter is unused; callers pass null.
    public NoSupportedRepresentationFoundEventImpl(EventType type, Date date, Object unused) {
        // Only the type and the date reach EventBase; this class holds no state of its own.
        super(type, date);
    }
}
