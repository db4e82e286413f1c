/*
 * Generic base for target-quality change events that can name several qualities. parseQualities
 * resolves each entry of the "qualities" array by uid through a QualityResolver. The constructor
 * keeps the list and passes its first element to QualityChangedEventBase as the single quality,
 * and getQualities wraps the list for callers.
 */
package app.event.track.quality;

import app.json2.SafeJsonArray;
import app.json2.SafeJsonObject;
import app.event.track.mediatrack.QualityChangedEventBase;
import media.track.QualityResolver;
import app.media.quality.list.QualityListImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AbstractTargetQualityChangedEventImpl<Q extends Quality> extends QualityChangedEventBase<Q, AbstractTargetQualityChangedEvent<Q>> implements AbstractTargetQualityChangedEvent<Q> {

    public List<Q> qualities;

    public AbstractTargetQualityChangedEventImpl(EventType<AbstractTargetQualityChangedEvent<Q>> type, Date currentTime, List<Q> qualities) {
        // The first quality becomes the single value getQuality returns, and an empty list gives
        // null. For example, [] gives null and [q7, q3] gives q7.
        super(type, currentTime, qualities.size() > 0 ? qualities.get(0) : null);
        this.qualities = qualities;
    }

    public static <Q extends Quality> List<Q> parseQualities(JSONObject jsEvent, QualityResolver<Q> qualityResolver) {
        SafeJsonObject jsonObject = new SafeJsonObject(jsEvent);
        SafeJsonArray qualitiesList = new SafeJsonArray(jsonObject.getJsonArray("qualities"));
        List<Q> qualities = new ArrayList<>();
        for (int i = 0; i < qualitiesList.length(); i++) {
            try {
                // An entry without an int "uid" throws JSONException and is skipped, so the result
                // can be shorter than the JSON array.
                qualities.add(qualityResolver.findQualityByUid(qualitiesList.getJsonObject(i).getInt("uid")));
            } catch (JSONException e) {
            }
        }
        return qualities;
    }

    @Override
    public QualityList<Q> getQualities() {
        // A new wrapper around the stored list is created on every call.
        return new QualityListImpl<>(qualities);
    }
}
