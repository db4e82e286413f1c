/*
 * Converts a notification that a video track was added to a track list into an AddTrackEvent.
 * FACTORY first looks up the payload's track reference in the list that raised the event. If the
 * list already holds it, that instance is reused; otherwise a new VideoTrack is built from the
 * nested "track" object, including its qualities, active quality and target qualities. The event
 * then carries the track and the time parsed from the JSON.
 */
package app.event.video.list;

import app.js.events.EventContext;
import app.js.events.PlayerEventDispatcher;
import app.tracklist.event.TrackListEventBase;
import app.event.EventJsonHelper;
import app.json2.SafeJsonArray;
import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import player.tracks.AbstractTrackList;
import media.track.QualityResolver;
import media.track.VideoTrack;
import app.media.quality.list.QualityListImpl;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.AddTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddTrackEventImpl extends TrackListEventBase<AddTrackEvent, MediaTrack<VideoQuality>> implements AddTrackEvent {

    public static final EventFactory<AddTrackEvent, EventDispatcher> FACTORY =
            new EventFactory<AddTrackEvent, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext playerEventContext,  JSONObject eventJson, EventDispatcher eventDispatcher) {
            // Unchecked cast: the dispatcher must be the video track list, otherwise
            // ClassCastException is thrown here.
            AbstractTrackList<QualityResolver<VideoQuality>> trackList = (AbstractTrackList<QualityResolver<VideoQuality>>) eventDispatcher;
            SafeJsonObject safeEventJson = new SafeJsonObject(eventJson);
            // Taken from the list so that a newly built track gets the same player event
            // dispatcher as the list.
            PlayerEventDispatcher playerEventDispatcher = trackList.getPlayerEventDispatcher();

            JSONObject trackJson =  safeEventJson.getNestedObject("track");
            SafeJsonObject safeTrackJson = new SafeJsonObject(trackJson);
            // The reference is read from the event JSON through the helper, not from the nested
            // track object.
            String trackRef = EventJsonHelper.getTrackRef(safeEventJson);

            // Only build a new track when the list does not know this reference yet
            VideoTrack track = (VideoTrack) trackList.findByJsRef(trackRef);
            // When the reference is found, none of the fields below are read, so a payload with
            // different values for a known track leaves the existing instance as it is.
            if (track == null) {
                // "enabled" defaults to true when absent; optString gives an empty string for a
                // missing label, whereas kind, id, uid and language go through the SafeJsonObject
                // getters.
                boolean enabled = safeTrackJson.getJsonObject().optBoolean("enabled", true);
                String kind = safeTrackJson.getString("kind");
                String id = safeTrackJson.getString("id");
                int uid = safeTrackJson.getInt("uid");
                String label = safeTrackJson.getJsonObject().optString("label");
                String language = safeTrackJson.getString("language");

                // optJSONObject returns null when "activeQuality" is missing or not an object, so
                // the track then starts with no active quality.
                JSONObject activeQualityJson =  safeTrackJson.getJsonObject().optJSONObject("activeQuality");
                VideoQuality activeQuality = activeQualityJson == null ? null : EventJsonHelper.parseQuality(activeQualityJson);

                // Each element is parsed in array order; for example, an array of three quality
                // objects gives a quality list of three in the same order.
                JSONArray qualityArrayJson = safeTrackJson.getJsonArray("qualities");
                List<VideoQuality> qualities = new ArrayList<>();
                for (int i = 0; i < qualityArrayJson.length(); ++i) {
                    qualities.add(EventJsonHelper.parseQuality(new SafeJsonArray(qualityArrayJson).getJsonObject(i)));
                }
                QualityListImpl<VideoQuality> qualityList = new QualityListImpl<>(qualities);

                // targetQuality may be a single quality object or an array of qualities
                JSONObject targetQualityJson =  safeTrackJson.getJsonObject().optJSONObject("targetQuality");
                JSONArray targetQualitiesJson = safeTrackJson.getJsonObject().optJSONArray("targetQuality");
                QualityListImpl<VideoQuality> targetQuality = null;
                // optJSONObject and optJSONArray each return null for the other shape, so at most
                // one branch runs; if "targetQuality" is missing or of another type, targetQuality
                // stays null.
                if (targetQualityJson != null) {
                    List<VideoQuality> singleTargetQuality = Collections.singletonList(EventJsonHelper.parseQuality(targetQualityJson));
                    targetQuality = new QualityListImpl<>(singleTargetQuality);
                } else if (targetQualitiesJson != null) {
                    List<VideoQuality> parsedTargetQualities = new ArrayList<>();
                    for (int i = 0; i < targetQualitiesJson.length(); ++i) {
                        // Elements that are not objects are dropped: for example, [q1, "x", q2]
                        // throws on "x", which is skipped, and the list holds q1 and q2.
                        try {
                            parsedTargetQualities.add(EventJsonHelper.parseQuality(targetQualitiesJson.getJSONObject(i)));
                        } catch (JSONException e) {
                            // Skip this quality
                        }
                    }
                    targetQuality = new QualityListImpl<>(parsedTargetQualities);
                }

                // The bridge, the reference and the list's dispatcher are passed together with the
                // parsed fields.
                track = new VideoTrack(bridge,
                        trackRef, playerEventDispatcher, enabled, kind, id, uid, label, language, activeQuality, qualityList, targetQuality);
            }

            // The event time comes from the payload, not from the clock at the moment of parsing.
            Date currentTime = EventTimeParser.dateFromJson(eventJson);

            return new AddTrackEventImpl(
                    playerEventContext,
                    currentTime,
                    track);
        }
    };


    public AddTrackEventImpl(EventType type, Date date, MediaTrack<VideoQuality> track) {
        super(type, date, track);
    }

    @Override
    public String toString() {
        // Wraps the base class's text, which is expected to include the track.
        return "video.list.AddTrackEvent{ " + super.toString() + " }";
    }
}
