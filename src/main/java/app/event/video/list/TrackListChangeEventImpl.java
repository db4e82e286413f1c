/*
 * Converts a change notification on a video track list into a TrackListChangeEvent. FACTORY reads
 * a track uid from the event JSON and looks up the matching track in the list that raised the
 * event. It wraps that track with the time parsed from the payload. No track is built here and no
 * other fields of the payload are read.
 */
package app.event.video.list;

import app.js.events.EventContext;
import app.tracklist.event.TrackListEventBase;
import app.event.EventJsonHelper;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import player.tracks.AbstractTrackList;
import media.track.QualityResolver;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class TrackListChangeEventImpl extends TrackListEventBase<TrackListChangeEvent, MediaTrack<VideoQuality>> implements TrackListChangeEvent {

    /**
     * Dotted name of a JavaScript processor function kept as a constant; this class does not read
     * it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.mediatrack_list_ChangeEvent_processor";

    public static final EventFactory<TrackListChangeEvent, EventDispatcher> FACTORY =
            new EventFactory<TrackListChangeEvent, EventDispatcher>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext playerEventContext, JSONObject eventJson, EventDispatcher eventDispatcher) {
            // The dispatcher must be the video track list, otherwise this unchecked cast throws
            // ClassCastException.
            AbstractTrackList<QualityResolver<VideoQuality>>  trackList = (AbstractTrackList<QualityResolver<VideoQuality>> ) eventDispatcher;

            // The uid comes from EventJsonHelper on the raw event JSON, not from a nested "track"
            // object through SafeJsonObject as in the remove path.
            int trackUid = EventJsonHelper.getTrackUid(eventJson);
            // Whatever the list returns for this uid is cast and stored unchanged.
            MediaTrack<VideoQuality> track = (MediaTrack<VideoQuality>) trackList.getTrackByUid(trackUid);

            return new TrackListChangeEventImpl(
                    playerEventContext,
                    EventTimeParser.dateFromJson(eventJson),
                    track);
        }
    };


    public TrackListChangeEventImpl(EventType type, Date date, MediaTrack<VideoQuality> track) {
        super(type, date, track);
    }

    @Override
    public String toString() {
        // Wraps the base class's text with the event's name.
        return "video.list.TrackListChangeEvent{ " + super.toString() + " }";
    }
}
