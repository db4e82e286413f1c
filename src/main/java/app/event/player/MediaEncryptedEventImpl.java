/*
 * Builds the media-encrypted event from a bridge payload. It stores the playhead time together
 * with the initialization data type and the initialization data as strings. The type comes from
 * the context argument. The factory reads currentTime with getDouble and reads both init fields
 * with getString.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.MediaEncryptedEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class MediaEncryptedEventImpl extends AbstractPlayerEvent<MediaEncryptedEvent> implements MediaEncryptedEvent {

    public static final PlayerEventFactory<MediaEncryptedEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);
            // The context goes in directly, without the generic cast the sibling factories use,
            // because the constructor's first parameter is a raw EventType.
            return new MediaEncryptedEventImpl(
                    context,
                    EventTimeParser.dateFromJson(data),
                    json.getDouble("currentTime"),
                    json.getString("initDataType"),
                    json.getString("initData"),
                    null
            );
        }
    };

    private final double currentTime;
    /**
     * Both init values stay strings exactly as read from the payload; nothing here decodes or
     * checks initData.
     */
    private final String initDataType;
    private final String initData;

    // The last parameter is unused; callers pass null.
    public MediaEncryptedEventImpl(EventType type, Date date, double currentTime, String initDataType, String initData, Object unused) {
        // The type is whatever the caller passed; this class does not fix it to a constant.
        super(type, date);
        this.currentTime = currentTime;
        this.initDataType = initDataType;
        this.initData = initData;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public String getInitData() {
        return initData;
    }

    @Override
    public String getInitDataType() {
        return initDataType;
    }
}
