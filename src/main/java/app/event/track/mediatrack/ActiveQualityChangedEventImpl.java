package app.event.track.mediatrack;

import app.player.android.core.bridge.EventTimeParser;
import app.player.android.core.bridge.JavaScriptBridge;
import app.player.android.core.event.EventContext;
import app.player.android.core.player.track.mediatrack.QualityResolver;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.ActiveQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

/**
 * Audio event fired when the quality actually being played changes.
 */
public class ActiveQualityChangedEventImpl extends QualityChangedEventBase<AudioQuality, ActiveQualityChangedEvent> implements ActiveQualityChangedEvent {

    public static final EventFactory<ActiveQualityChangedEvent, QualityResolver<AudioQuality>> FACTORY = new EventFactory<ActiveQualityChangedEvent, QualityResolver<AudioQuality>>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject jsEvent, QualityResolver<AudioQuality> audioQualityQualityResolver) {
            // The quality is looked up by uid through the resolver, so it is the instance the
            // track list already holds.
            AudioQuality quality = QualityChangedEventBase.parseQuality(jsEvent, audioQualityQualityResolver);
            return new ActiveQualityChangedEventImpl(context, EventTimeParser.parseDate(jsEvent), quality);
        }
    };

    public ActiveQualityChangedEventImpl(EventType<ActiveQualityChangedEvent> type, Date currentTime, AudioQuality quality) {
        super(type, currentTime, quality);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("audio.ActiveQualityChangedEvent{");
        sb.append("quality=").append(quality);
        // The base description is appended after this class's fields, inside the braces.
        sb.append(super.toString());
        sb.append(" }");
        return sb.toString();
    }
}
