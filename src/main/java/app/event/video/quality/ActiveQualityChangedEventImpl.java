/*
 * Builds the event fired when the active video quality of a track changes. FACTORY treats the
 * dispatcher as a quality resolver. It passes the event JSON and that resolver to parseQuality,
 * inherited from QualityChangedEventBase, to get the quality object. That quality is stored by the
 * base class together with the parsed event time.
 */
package app.event.video.quality;

import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.event.track.mediatrack.QualityChangedEventBase;
import media.track.QualityResolver;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.ActiveQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class ActiveQualityChangedEventImpl extends QualityChangedEventBase<VideoQuality, ActiveQualityChangedEvent> implements ActiveQualityChangedEvent {

    public static final EventFactory<ActiveQualityChangedEvent, EventDispatcher> FACTORY = new EventFactory<ActiveQualityChangedEvent, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext playerContext, JSONObject eventJson, EventDispatcher dispatcher) {
            // Unchecked cast: the dispatcher must act as a QualityResolver of video qualities,
            // otherwise ClassCastException is thrown.
            QualityResolver<VideoQuality> qualityResolver = (QualityResolver<VideoQuality>) dispatcher;

            // parseQuality receives the resolver as well as the JSON, so the quality is obtained
            // through the dispatcher rather than only from the payload.
            return new ActiveQualityChangedEventImpl(
                    playerContext,
                    EventTimeParser.dateFromJson(eventJson),

                    parseQuality(eventJson, qualityResolver));
        }
    };

    public ActiveQualityChangedEventImpl(EventType type, Date date, VideoQuality quality) {
        super(type, date, quality);
    }

    /**
     * quality is the field the base class stores from the constructor argument.
     */
    @Override
    public String toString() {
        return "video.ActiveQualityChangedEvent{" +
                "quality=" + quality +
                super.toString() +
                " }";
    }
}
