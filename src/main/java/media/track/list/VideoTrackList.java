/*
 * Track list for video tracks, built like the audio list: it gives the video add, remove and
 * change event types and the JavaScript path of the player's video track list. Holding the tracks,
 * iterating over them and updating the enabled flag on a change all come from
 * AbstractMediaTrackList.
 */
package media.track.list;

import app.js.events.PlayerEventDispatcher;
import media.track.QualityResolver;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

public class VideoTrackList extends QualityTrackList<VideoQuality> {

    public VideoTrackList(PlayerEventDispatcher playerEventDispatcher) {
        super(playerEventDispatcher);
    }

    @Override
    public EventType<? extends TrackListEvent<?, MediaTrack<VideoQuality>>> getAddTrackEventType() {
        // Add events hold tracks typed as MediaTrack of VideoQuality.
        return VideoTrackListEventTypes.ADDTRACK;
    }

    @Override
    public EventType<? extends TrackListEvent<?, MediaTrack<VideoQuality>>> getRemoveTrackEventType() {
        return VideoTrackListEventTypes.REMOVETRACK;
    }

    @Override
    public EventType<? extends TrackListEvent<?, ? super QualityResolver<VideoQuality>>> getChangeTrackEventType() {
        // The wildcard bound accepts events whose track type is QualityResolver of VideoQuality or
        // a supertype of it.
        return VideoTrackListEventTypes.TRACKLISTCHANGE;
    }

    @Override
    public String getJsRef() {
        // The JavaScript path to the player's video track list.
        return "player.videoTracks";
    }
}
