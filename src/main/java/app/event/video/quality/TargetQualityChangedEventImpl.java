/*
 * Builds the event fired when the target video qualities of a track change. FACTORY treats the
 * dispatcher as a quality resolver. It passes the event JSON and that resolver to parseQualities,
 * inherited from AbstractTargetQualityChangedEventImpl, to get a list of qualities. The base class
 * stores that list together with the parsed event time.
 */
package app.event.video.quality;

import android.text.TextUtils;

import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.event.track.quality.AbstractTargetQualityChangedEventImpl;
import media.track.QualityResolver;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.TargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class TargetQualityChangedEventImpl extends AbstractTargetQualityChangedEventImpl<VideoQuality> implements TargetQualityChangedEvent {

    /**
     * Declared with the generic AbstractTargetQualityChangedEvent type of video qualities rather
     * than TargetQualityChangedEvent, although it always creates this subclass.
     */
    public static final EventFactory<AbstractTargetQualityChangedEvent<VideoQuality>, EventDispatcher> FACTORY = new EventFactory<AbstractTargetQualityChangedEvent<VideoQuality>, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject eventJson, EventDispatcher dispatcher) {
            // The dispatcher must act as a QualityResolver of video qualities, otherwise this cast
            // throws ClassCastException.
            QualityResolver<VideoQuality> qualityResolver = (QualityResolver<VideoQuality>) dispatcher;

            // Unlike the active-quality event, this passes a list, since a target can name several
            // qualities.
            return new TargetQualityChangedEventImpl(
                    eventContext,
                    EventTimeParser.dateFromJson(eventJson),
                    parseQualities(eventJson, qualityResolver));
        }
    };

    public TargetQualityChangedEventImpl(EventType type, Date date, List<VideoQuality> qualities) {
        super(type, date, qualities);
    }

    @Override
    public String toString() {
        // TextUtils.join writes each quality's toString separated by commas, for example "a,b" for
        // two qualities and an empty string for an empty list.
        return "video.TargetQualityChangedEvent{" +
                "qualities=" + TextUtils.join(",", qualities) +
                super.toString() +
                " }";
    }
}
