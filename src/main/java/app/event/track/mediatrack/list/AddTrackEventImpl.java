/*
 * Builds the event fired when an audio track is added to a track list. The factory first looks the
 * track up in the list by its JavaScript reference. Only when that lookup fails does it build a
 * new MediaTrackImpl from the nested "track" JSON, including the qualities, the active quality and
 * the target qualities. The event then carries the track that was found or built, with the time
 * parsed from the same event JSON.
 */
package app.event.track.mediatrack.list;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonArray;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;
import app.js.events.PlayerEventDispatcher;
import app.tracklist.event.TrackListEventBase;
import player.tracks.AbstractTrackList;
import media.track.MediaTrackImpl;
import media.track.QualityResolver;
import app.media.quality.list.QualityListImpl;
import app.event.EventJsonHelper;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AddTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddTrackEventImpl extends TrackListEventBase<AddTrackEvent, MediaTrack<AudioQuality>> implements AddTrackEvent {


    public static final EventFactory<AddTrackEvent, AbstractTrackList<QualityResolver<AudioQuality>>> FACTORY = new EventFactory<AddTrackEvent, AbstractTrackList<QualityResolver<AudioQuality>>>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject jsEvent, AbstractTrackList<QualityResolver<AudioQuality>> audioTrackList) {
            SafeJsonObject jsonEvent         = new SafeJsonObject(jsEvent);
            // The dispatcher comes from the list, so a newly built track shares the list's player
            // event dispatcher.
            PlayerEventDispatcher dispatcher = audioTrackList.getPlayerEventDispatcher();

            JSONObject trackJsEvent = jsonEvent.getNestedObject("track");
            SafeJsonObject jsTrack  = new SafeJsonObject(trackJsEvent);

            String jsRef           = EventJsonHelper.getTrackRef(jsonEvent);
            // The same reference is used for this lookup and passed to a newly built track. The
            // lookup result may be null, which sends control into the build branch below.
            MediaTrackImpl track = (MediaTrackImpl) (audioTrackList.findByJsRef(jsRef));

            // If the track was not cached before, we have to create a new one.
            if (track == null) {
                // A missing "enabled" flag defaults to true and "label" is optional. kind, id, uid
                // and language are read through SafeJsonObject's getters.
                boolean enabled                  = jsTrack.getJsonObject().optBoolean("enabled", true);
                String  kind                     = jsTrack.getString("kind");
                String  id                       = jsTrack.getString("id");
                int     uid                      = jsTrack.getInt("uid");
                String  label                    = jsTrack.getJsonObject().optString("label");
                String  language                 = jsTrack.getString("language");

                // activeQuality is optional: without an "activeQuality" object the track is built
                // with a null active quality.
                JSONObject          jsActiveQuality = jsTrack.getJsonObject().optJSONObject("activeQuality");
                AudioQuality              activeQuality   = jsActiveQuality == null ? null : EventJsonHelper.parseAudioQuality(jsActiveQuality);
                JSONArray           jsQualities     = jsTrack.getJsonArray("qualities");
                List<AudioQuality>        qualities       = new ArrayList<>();
                // The entries of "qualities" are parsed in array order, so the quality list keeps
                // the order sent from JavaScript.
                for (int qualityIdx = 0; qualityIdx < jsQualities.length(); qualityIdx++) {
                    JSONObject jsonQuality = new SafeJsonArray(jsQualities).getJsonObject(qualityIdx);
                    qualities.add(EventJsonHelper.parseAudioQuality(jsonQuality));
                }
                QualityListImpl<AudioQuality> qualityList = new QualityListImpl<>(qualities);

                // targetQuality may arrive as one object or as an array. At most one of these two
                // reads is non-null, because each opt getter returns null for the other JSON type.
                // If neither is present, targetQualityList stays null.
                JSONObject          jsTargetQuality = jsTrack.getJsonObject().optJSONObject("targetQuality");
                JSONArray           jsTargetQualitiesObject = jsTrack.getJsonObject().optJSONArray("targetQuality");
                QualityListImpl<AudioQuality> targetQualityList = null;
                if (jsTargetQuality != null) {
                    AudioQuality targetQuality = EventJsonHelper.parseAudioQuality(jsTargetQuality);
                    targetQualityList = new QualityListImpl<>(Collections.singletonList(targetQuality));
                } else if (jsTargetQualitiesObject != null) {
                    List<AudioQuality> targetQualities = new ArrayList<>();
                    for (int targetQualityIdx = 0; targetQualityIdx < jsTargetQualitiesObject.length(); targetQualityIdx++ ) {
                        try {
                            // A JSONException while reading or parsing one element skips only that
                            // element. For example, with three elements where the second is not an
                            // object, the list holds two qualities.
                            AudioQuality targetQuality = EventJsonHelper.parseAudioQuality(jsTargetQualitiesObject.getJSONObject(targetQualityIdx));
                            targetQualities.add(targetQuality);
                        } catch (JSONException e) {

                        }
                    }
                    targetQualityList =  new QualityListImpl<>(targetQualities);
                }

                track = new MediaTrackImpl(bridge, jsRef, dispatcher, enabled, kind, id, uid, label, language, activeQuality, qualityList, targetQualityList);
            }


            Date currentTime = EventTimeParser.dateFromJson(jsEvent);

            return new AddTrackEventImpl(context, currentTime,  track);
        }
    };


    public AddTrackEventImpl(EventType<AddTrackEvent> type, Date currentTime, MediaTrack<AudioQuality> track) {
        super(type, currentTime, track);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("audio.list.AddTrackEvent{ ");
        sb.append(super.toString());
        sb.append(" }");
        return sb.toString();
    }
}
