package player.tracks;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

/**
 * {@link EventProcessor} that adds the track of an add-track event to its track list.
 */
public class TrackAddedProcessor implements EventProcessor
{
    /** Stored reference to the tracklist */
    public final AbstractTrackList abstractTrackList;

    /**
     * The list gets every track carried by the add events this processor is registered for.
     */
    public TrackAddedProcessor(AbstractTrackList abstractTrackList)
    {
        this.abstractTrackList = abstractTrackList;
    }

    @Override
    public void handle(Event event, SafeJsonObject message)
    {

        final TrackListEvent<?, ?> trackListEvent = (TrackListEvent<?, ?>) event;
        // The cast assumes the event's track is an AbstractTrack; a null track is passed to
        // addTrack unchecked.
        this.abstractTrackList.addTrack((AbstractTrack) trackListEvent.getTrack());
    }
}
