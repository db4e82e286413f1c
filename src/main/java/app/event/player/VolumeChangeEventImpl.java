/*
 * Creates the volume-change event from a bridge payload, keeping the timestamp, the playhead
 * position and the new volume. The constructor fixes the type to PlayerEventTypes.VOLUMECHANGE.
 * Both numbers are read as doubles through SafeJsonObject.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class VolumeChangeEventImpl extends AbstractPlayerEvent<VolumeChangeEvent> implements VolumeChangeEvent {
    /**
     * Dotted path of a JavaScript function, held as a public string of the form the descriptor's
     * jsProcessor parameter accepts.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_volumeChangedEvent_processor";

    public static final PlayerEventFactory<VolumeChangeEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;
            SafeJsonObject json = new SafeJsonObject(data);

            // Argument order matters: currentTime comes before volume, and both are double.
            // Swapping them would still compile and would silently exchange the two values.
            return new VolumeChangeEventImpl(
                EventTimeParser.dateFromJson(data),
                json.getDouble("currentTime"),
                json.getDouble("volume")
            );
        }
    };

    private final double currentTime;
    /**
     * Stored exactly as reported; no clamping or range check is applied here.
     */
    private final double volume;

    public VolumeChangeEventImpl(Date date, double currentTime, double volume) {
        super(PlayerEventTypes.VOLUMECHANGE, date);
        this.currentTime = currentTime;
        this.volume = volume;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public double getVolume() {
        return volume;
    }
}
