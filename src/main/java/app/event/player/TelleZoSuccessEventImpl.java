/*
 * Builds a TelleZoSuccessEvent from a bridge payload, keeping the type from the context argument,
 * the parsed timestamp and the mediaTrackType string. The track type is stored as read and
 * returned unchanged by its getter. No other payload field is used.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.TelleZoSuccessEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class TelleZoSuccessEventImpl extends AbstractPlayerEvent<TelleZoSuccessEvent> implements TelleZoSuccessEvent {

    public static final PlayerEventFactory<TelleZoSuccessEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);
            // The context is cast to the event type, so it must be an EventType at runtime,
            // otherwise a ClassCastException is thrown before the event is created.
            return new TelleZoSuccessEventImpl(
                    (EventType<TelleZoSuccessEvent>) context,
                    EventTimeParser.dateFromJson(data),
                    json.getString("mediaTrackType")
            );
        }
    };

    /**
     * Plain string from the payload's mediaTrackType key, with no mapping onto an enum or other
     * checked set of values.
     */
    private final String mediaTrackType;

    public TelleZoSuccessEventImpl(EventType<TelleZoSuccessEvent> type, Date date, String mediaTrackType) {
        super(type, date);
        this.mediaTrackType = mediaTrackType;
    }

    @Override
    public String getMediaTrackType() {
        return mediaTrackType;
    }
}
