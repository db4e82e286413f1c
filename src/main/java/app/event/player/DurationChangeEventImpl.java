/*
 * Turns a duration-change payload from the JavaScript bridge into an immutable event holding the
 * new media duration. The factory parses the timestamp with EventTimeParser and reads the
 * duration. The getter hands the stored value back unchanged.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DurationChangeEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class DurationChangeEventImpl extends AbstractPlayerEvent<DurationChangeEvent> implements DurationChangeEvent {

    public static final PlayerEventFactory<DurationChangeEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject o, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;
            SafeJsonObject json = new SafeJsonObject(o);
            // optDouble from org.json yields NaN instead of throwing when the key is missing or
            // not numeric: {"duration": 12.5} gives 12.5, and {} gives NaN. The primitive result
            // is boxed, so a factory-built event never holds null.
            return new DurationChangeEventImpl(
                (EventType<DurationChangeEvent>) context,
                EventTimeParser.dateFromJson(o),
                o.optDouble("duration")
            );
        }
    };

    /**
     * Boxed Double, so direct callers of the constructor may store null, and getDuration returns
     * whatever was stored.
     */
    private final Double duration;

    public DurationChangeEventImpl(EventType<DurationChangeEvent> type, Date date, Double duration) {
        super(type, date);
        this.duration = duration;
    }

    @Override
    public Double getDuration() {
        return duration;
    }
}
