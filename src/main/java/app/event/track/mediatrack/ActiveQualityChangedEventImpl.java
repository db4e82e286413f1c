/*
 * Represents a change of the active audio quality. FACTORY uses the shared parseQuality helper to
 * resolve the quality by uid through the supplied QualityResolver, then builds the event with the
 * parsed time. The quality field set in the base class is what getQuality and toString report.
 */
package app.event.track.mediatrack;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import media.track.QualityResolver;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.ActiveQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class ActiveQualityChangedEventImpl extends QualityChangedEventBase<AudioQuality, ActiveQualityChangedEvent> implements ActiveQualityChangedEvent {

    /**
     * Quality lookup is left entirely to the resolver the caller passes in; this factory creates
     * no quality objects itself.
     */
    public static final EventFactory<ActiveQualityChangedEvent, QualityResolver<AudioQuality>> FACTORY = new EventFactory<ActiveQualityChangedEvent, QualityResolver<AudioQuality>>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject jsEvent, QualityResolver<AudioQuality> audioQualityQualityResolver) {
            AudioQuality quality = QualityChangedEventBase.parseQuality(jsEvent, audioQualityQualityResolver);
            return new ActiveQualityChangedEventImpl(context, EventTimeParser.dateFromJson(jsEvent), quality);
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
        // The base text comes after the quality, so the output reads
        // audio.ActiveQualityChangedEvent{quality=..., then the base fields, then the closing
        // brace.
        sb.append(super.toString());
        sb.append(" }");
        return sb.toString();
    }
}
