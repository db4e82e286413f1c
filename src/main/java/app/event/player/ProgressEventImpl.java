/*
 * Turns a progress notification from the web player into a typed Java event. The static FACTORY
 * reads the timestamp and the numeric currentTime field from the incoming JSON and builds an
 * immutable event that holds them.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ProgressEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;

public class ProgressEventImpl extends AbstractPlayerEvent<ProgressEvent> implements ProgressEvent {

    private final double currentTime;

    /**
     * Only the JSON and the context are used; the bridge and dispatcher arguments are ignored. The
     * context is passed to the constructor as the event's type, so it must also be an
     * EventType<ProgressEvent>.
     */
    public static final PlayerEventFactory<ProgressEvent> FACTORY = new PlayerEventFactory<ProgressEvent>() {
        @Override
        public Event<ProgressEvent> createEvent(JavaScriptBridge javascriptBridge, EventContext context, JSONObject json, EventDispatcher<ProgressEvent> unused) {
            SafeJsonObject safeJsonObject = new SafeJsonObject(json);
            // The timestamp is parsed from the raw JSON, while currentTime is read through the
            // SafeJsonObject wrapper.
            return new ProgressEventImpl(context, EventTimeParser.dateFromJson(json), safeJsonObject.getDouble("currentTime"));
        }
    };

    private ProgressEventImpl(EventType<ProgressEvent> type, Date date, double currentTime) {
        super(type, date);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
