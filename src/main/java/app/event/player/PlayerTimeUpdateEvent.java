/*
 * Converts a time-update payload from the bridge into an event holding the playback position and,
 * when present, a program date-time. FACTORY reads "currentTime" through SafeJsonObject and parses
 * the optional "currentProgramDateTime" string with EventTimeParser.parse. It takes the event
 * timestamp from EventTimeParser.dateFromJson, and the constructor fixes the type to
 * PlayerEventTypes.TIMEUPDATE.
 */
package app.event.player;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class PlayerTimeUpdateEvent extends AbstractPlayerEvent<TimeUpdateEvent> implements TimeUpdateEvent {
    public static final PlayerEventFactory<TimeUpdateEvent> FACTORY = new PlayerEventFactory<TimeUpdateEvent>() {
        @Override
        public Event<TimeUpdateEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            EventDispatcher playerDispatcher = (EventDispatcher) dispatcher;
            SafeJsonObject safeJson = new SafeJsonObject(json);
            // Starts as null and is replaced only when the key exists, so a payload lacking
            // "currentProgramDateTime" yields an event whose program date-time is null.
            Date currentProgramDateTime = null;
            if (safeJson.has("currentProgramDateTime")) {
                String dateTime = safeJson.getString("currentProgramDateTime");
                // What happens on a malformed string depends on EventTimeParser.parse.
                currentProgramDateTime = EventTimeParser.parse(dateTime);
            }
            return new PlayerTimeUpdateEvent(EventTimeParser.dateFromJson(json), safeJson.getDouble("currentTime"), currentProgramDateTime);
        }
    };

    private final double currentTime;
    /**
     * May be null; getCurrentProgramDateTime returns it as stored, so callers must handle the
     * absent case.
     */
    private final Date currentProgramDateTime;

    public PlayerTimeUpdateEvent(Date timestamp, double currentTime, Date currentProgramDateTime) {
        super(PlayerEventTypes.TIMEUPDATE, timestamp);
        this.currentTime = currentTime;
        this.currentProgramDateTime = currentProgramDateTime;
    }

    @Override
    public Date getCurrentProgramDateTime() {
        return currentProgramDateTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
