/*
 * Builds the player's destroy event from a bridge callback. The event carries only its type and a
 * timestamp, with no payload fields.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class DestroyEventImpl extends AbstractPlayerEvent<DestroyEvent> implements DestroyEvent {

    public static final PlayerEventFactory<DestroyEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;
            // The timestamp is the moment this Java object is built, not a time parsed from the
            // JSON data. Nothing in data is read. The context is cast to the event type, so it
            // must be an EventType at runtime or a ClassCastException is thrown.
            return new DestroyEventImpl(
                (EventType<DestroyEvent>) context,
                    new Date(),
                    null
            );
        }
    };

    // The last parameter is unused; callers pass null.
    public DestroyEventImpl(EventType type, Date date, Object unused) {
        super(type, date);
    }
}
