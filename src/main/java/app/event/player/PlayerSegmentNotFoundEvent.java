/*
 * Converts a segment-not-found payload from the bridge into an immutable event holding a segment
 * start time, an error string and a retry count. FACTORY reads the three fields through
 * SafeJsonObject, together with the EventTimeParser timestamp. It passes them to the constructor,
 * with eventContext in the event-type slot, and the getters return them unchanged.
 */
package app.event.player;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.SegmentNotFoundEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class PlayerSegmentNotFoundEvent extends AbstractPlayerEvent<SegmentNotFoundEvent> implements SegmentNotFoundEvent {
    public static final PlayerEventFactory<SegmentNotFoundEvent> FACTORY = new PlayerEventFactory<SegmentNotFoundEvent>() {
        @Override
        public Event<SegmentNotFoundEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            // The dispatcher is the object that raised the event; it is not read here.
            EventDispatcher playerDispatcher = (EventDispatcher) dispatcher;
            SafeJsonObject safeJson = new SafeJsonObject(json);
            // JSON keys map positionally onto the constructor: "segmentStartTime" to a double,
            // "error" to a String, "retryCount" to an int. A change on either side must keep this
            // order, because nothing checks it.
            return new PlayerSegmentNotFoundEvent(eventContext, EventTimeParser.dateFromJson(json),
                    safeJson.getDouble("segmentStartTime"), safeJson.getString("error"), safeJson.getInt("retryCount"));
        }
    };

    private final double segmentStartTime;
    private final String error;
    /**
     * Holds the count as reported by the payload; the class neither increments nor bounds it.
     */
    private final int retryCount;

    public PlayerSegmentNotFoundEvent(EventType<SegmentNotFoundEvent> eventType, Date timestamp,
                               double segmentStartTime, String error, int retryCount) {
        super(eventType, timestamp);
        this.segmentStartTime = segmentStartTime;
        this.error = error;
        this.retryCount = retryCount;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public double getSegmentStartTime() {
        return segmentStartTime;
    }
}
