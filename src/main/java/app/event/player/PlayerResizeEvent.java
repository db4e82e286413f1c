/*
 * Converts a bridge JSON payload into a resize event carrying the playback position and a width
 * and height. FACTORY reads "currentTime" as a double and "width" and "height" as ints through
 * SafeJsonObject, alongside the EventTimeParser timestamp. The constructor pins the type to
 * PlayerEventTypes.RESIZE, so callers pass only values.
 */
package app.event.player;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.ResizeEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class PlayerResizeEvent extends AbstractPlayerEvent<ResizeEvent> implements ResizeEvent {
    public static final PlayerEventFactory<ResizeEvent> FACTORY = new PlayerEventFactory<ResizeEvent>() {
        @Override
        public Event<ResizeEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            EventDispatcher playerDispatcher = (EventDispatcher) dispatcher;
            SafeJsonObject safeJson = new SafeJsonObject(json);
            // Argument order is timestamp, currentTime, width, height; both dimensions are plain
            // ints, so swapping the two reads would compile and silently transpose them.
            return new PlayerResizeEvent(EventTimeParser.dateFromJson(json), safeJson.getDouble("currentTime"), safeJson.getInt("width"), safeJson.getInt("height"));
        }
    };

    private final double currentTime;
    /**
     * Stored exactly as read from the payload, with no range or sign check.
     */
    private final int width, height;

    public PlayerResizeEvent(Date timestamp, double currentTime, int width, int height) {
        super(PlayerEventTypes.RESIZE, timestamp);
        this.currentTime = currentTime;
        this.width = width;
        this.height = height;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
