/*
 * Builds the event fired when an audio track is removed from a track list. Unlike the add event,
 * it never builds a track. It reads the uid from the nested "track" object, takes the existing
 * track with that uid from the list, and adds the parsed event time.
 */
package app.event.track.mediatrack.list;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;
import app.tracklist.event.TrackListEventBase;
import player.tracks.AbstractTrackList;
import media.track.QualityResolver;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.RemoveTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class RemoveTrackEventImpl extends TrackListEventBase<RemoveTrackEvent, MediaTrack<AudioQuality>> implements RemoveTrackEvent {


    public static final EventFactory<RemoveTrackEvent, AbstractTrackList<QualityResolver<AudioQuality>>> FACTORY = new EventFactory<RemoveTrackEvent, AbstractTrackList<QualityResolver<AudioQuality>>>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject jsEvent, AbstractTrackList<QualityResolver<AudioQuality>> audioTrackList) {
            SafeJsonObject              jsonEvent  = new SafeJsonObject(jsEvent);
            SafeJsonObject jsTrackObject = new SafeJsonObject(jsonEvent.getNestedObject("track"));
            // Only the uid is read; the other fields of the track JSON are ignored here.
            int uid = jsTrackObject.getInt("uid");

            // The lookup is by uid, not by the JavaScript reference the add event uses, so the uid
            // in the JSON must match the uid the track was created with.
            MediaTrack<AudioQuality>                  track      = (MediaTrack<AudioQuality>) audioTrackList.getTrackByUid(uid);

            Date currentTime                    = EventTimeParser.dateFromJson(jsEvent);

            return new RemoveTrackEventImpl(context, currentTime, track);

        }
    };


    public RemoveTrackEventImpl(EventType<RemoveTrackEvent> type, Date currentTime, MediaTrack<AudioQuality> track) {
        super(type, currentTime, track);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("audio.list.RemoveTrackEvent{ ");
        sb.append(super.toString());
        sb.append(" }");
        return sb.toString();
    }
}
