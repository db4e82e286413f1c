package player.tracks;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

/**
 * {@link EventProcessor} that resets the track of a remove-track event and removes it from its track list.
 */

public class TrackRemovedProcessor implements EventProcessor
{

    /** Stored reference to the tracklist. */
    public final AbstractTrackList abstractTrackList;

    public TrackRemovedProcessor(AbstractTrackList abstractTrackList)
    {
        this.abstractTrackList = abstractTrackList;
    }

    @Override
    public void handle(Event event, SafeJsonObject message)
    {
        // The cast assumes the event carries a TrackListEvent.
        final TrackListEvent<?, ?> trackListEvent = (TrackListEvent<?, ?>) event;
        AbstractTrack track = (AbstractTrack) trackListEvent.getTrack();
        // A null track is ignored rather than reset.
        if (track != null)
        {
            // The track is reset before removal; the mirroring map entry for its JavaScript
            // reference is kept.
            track.reset();
            abstractTrackList.trackList.remove(track);
        }
    }
}
