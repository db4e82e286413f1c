/*
 * Base for quality change events that holds one quality. Its parseQuality helper reads the uid of
 * the "quality" object from event JSON and asks a QualityResolver for the matching instance.
 */
package app.event.track.mediatrack;

import app.json2.SafeJsonObject;
import app.event.track.TrackEventBase;
import media.track.QualityResolver;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

import java.util.Date;

import org.json.JSONObject;

public abstract class QualityChangedEventBase<Q extends Quality, E extends QualityChangedEvent> extends TrackEventBase<E> implements QualityChangedEvent<Q, E> {

    /**
     * Subclasses read this field directly in toString; the constructor assigns it once.
     */
    public final Q quality;

    public QualityChangedEventBase(EventType<E> type, Date currentTime, Q quality) {
        super(type, currentTime);
        this.quality = quality;
    }

    public static <Q extends Quality> Q parseQuality(JSONObject jsonEvent, QualityResolver<Q> qualityResolver) {
        SafeJsonObject jsonObject = new SafeJsonObject(jsonEvent);

        SafeJsonObject jsonQuality = new SafeJsonObject(jsonObject.getNestedObject("quality"));

        // Whatever the resolver returns for this uid becomes the event's quality, with no fallback
        // applied here.
        return qualityResolver.findQualityByUid(jsonQuality.getInt("uid"));
    }


    @Override
    public Q getQuality() {
        return quality;
    }
}
