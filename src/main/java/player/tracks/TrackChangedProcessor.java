package player.tracks;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

/**
 * {@link EventProcessor} that passes the track of a change-track event and its message to its track list.
 */
public class TrackChangedProcessor implements EventProcessor {

    /** Stored reference to the tracklist */
    public final AbstractTrackList abstractTrackList;

    /**
     * The list reacts to changes through its onTrackChanged implementation.
     */
    public TrackChangedProcessor(AbstractTrackList abstractTrackList) {
        this.abstractTrackList = abstractTrackList;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        final TrackListEvent<?, ?> trackListEvent = (TrackListEvent<?, ?>) event;
        // The raw message is forwarded so the list can read changed fields the event itself does
        // not carry.
        this.abstractTrackList.onTrackChanged((AbstractTrack) trackListEvent.getTrack(), message);

    }
}
