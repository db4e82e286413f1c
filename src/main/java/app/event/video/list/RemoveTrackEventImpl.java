/*
 * Converts a notification that a video track was removed from a list into a RemoveTrackEvent.
 * Unlike the add path, it never builds a track. It reads "uid" from the nested "track" object and
 * asks the list that raised the event for the track with that uid. The event therefore refers to
 * an instance the list supplies, together with the time parsed from the JSON.
 */
package app.event.video.list;

import app.js.events.EventContext;
import app.tracklist.event.TrackListEventBase;
import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import player.tracks.AbstractTrackList;
import media.track.QualityResolver;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.RemoveTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class RemoveTrackEventImpl extends TrackListEventBase<RemoveTrackEvent, MediaTrack<VideoQuality>> implements RemoveTrackEvent {

    public static final EventFactory<RemoveTrackEvent, EventDispatcher> FACTORY =
            new EventFactory<RemoveTrackEvent, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext playerEventContext, JSONObject eventJson, EventDispatcher eventDispatcher) {
            // Unchecked cast: the dispatcher must be the video track list, or ClassCastException
            // is thrown.
            AbstractTrackList<QualityResolver<VideoQuality>> trackList = (AbstractTrackList<QualityResolver<VideoQuality>>) eventDispatcher;
            SafeJsonObject safeEventJson = new SafeJsonObject(eventJson);

            JSONObject trackJson = safeEventJson.getNestedObject("track");
            SafeJsonObject safeTrackJson = new SafeJsonObject(trackJson);
            // The track is matched by numeric uid, whereas the add path looks tracks up by their
            // JavaScript reference.
            int trackUid = safeTrackJson.getInt("uid");
            // Unchecked cast of whatever getTrackByUid returns; the event carries that value
            // unchanged.
            MediaTrack<VideoQuality> track = (MediaTrack<VideoQuality>) trackList.getTrackByUid(trackUid);

            return new RemoveTrackEventImpl(
                    playerEventContext,
                    EventTimeParser.dateFromJson(eventJson),
                    track);
        }
    };

    /**
     * The track goes to the base class, which holds it for the event.
     */
    public RemoveTrackEventImpl(EventType type, Date date, MediaTrack<VideoQuality> track) {
        super(type, date, track);
    }

    @Override
    public String toString() {
        // Wraps the base class's text with the event's name.
        return "video.list.RemoveTrackEvent{ " + super.toString() + " }";
    }
}
