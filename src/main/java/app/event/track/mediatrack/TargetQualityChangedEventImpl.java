/*
 * Represents a change of target audio qualities, which may be several. FACTORY turns the event's
 * "qualities" array into resolved AudioQuality objects through the generic base's parseQualities.
 * The constructor passes the list up, where its first entry also becomes the single quality, and
 * toString prints the whole list.
 */
package app.event.track.mediatrack;

import android.text.TextUtils;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import app.event.track.quality.AbstractTargetQualityChangedEventImpl;
import media.track.QualityResolver;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.TargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class TargetQualityChangedEventImpl extends AbstractTargetQualityChangedEventImpl<AudioQuality> implements TargetQualityChangedEvent {

    /**
     * Typed on the generic AbstractTargetQualityChangedEvent of AudioQuality rather than the
     * audio-specific interface, to match the event type parameter of the base class.
     */
    public static final EventFactory<AbstractTargetQualityChangedEvent<AudioQuality>, QualityResolver<AudioQuality>> FACTORY = new EventFactory<AbstractTargetQualityChangedEvent<AudioQuality>, QualityResolver<AudioQuality>>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject jsEvent, QualityResolver<AudioQuality> audioQualityQualityResolver) {
            return new TargetQualityChangedEventImpl(context, EventTimeParser.dateFromJson(jsEvent), AbstractTargetQualityChangedEventImpl.parseQualities(jsEvent, audioQualityQualityResolver) );
        }
    };

    public TargetQualityChangedEventImpl(EventType<AbstractTargetQualityChangedEvent<AudioQuality>> type, Date currentTime, List<AudioQuality> qualities) {
        super(type, currentTime, qualities);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("audio.TargetQualityChangedEvent{");
        // TextUtils.join calls toString on each quality, so two qualities print as first,second
        // with no space, and an empty list prints nothing after qualities=.
        sb.append("qualities=").append(TextUtils.join(",", qualities));
        sb.append(super.toString());
        sb.append(" }");
        return sb.toString();
    }
}
