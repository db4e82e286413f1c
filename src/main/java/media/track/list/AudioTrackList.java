/*
 * Track list for audio tracks. It supplies the audio add, remove and change event types and the
 * JavaScript path of the player's audio track list, and the base classes do the rest of the work.
 */
package media.track.list;

import app.js.events.PlayerEventDispatcher;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AddTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;

public class AudioTrackList extends QualityTrackList<AudioQuality> {

    public AudioTrackList(PlayerEventDispatcher playerEventDispatcher) {
       super(playerEventDispatcher);
    }

    @Override
    public EventType<AddTrackEvent> getAddTrackEventType() {
        // Event type for a track being added to the audio list.
        return AudioTrackListEventTypes.ADDTRACK;
    }

    @Override
    public EventType<RemoveTrackEvent> getRemoveTrackEventType() {
        // Event type for a track being removed from the audio list.
        return AudioTrackListEventTypes.REMOVETRACK;
    }

    @Override
    public EventType<TrackListChangeEvent> getChangeTrackEventType() {
        // Event type for a change to a track already in the list; the base class then updates that
        // track's enabled flag.
        return AudioTrackListEventTypes.TRACKLISTCHANGE;
    }

    @Override
    public String getJsRef() {
        // The JavaScript path to the player's audio track list.
        return "player.audioTracks";
    }
}
