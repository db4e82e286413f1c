/*
 * A mapping track selector that keeps the track wrappers registered with it, starting with room
 * for two, and lets them force a new track selection.
 */
package media.segment.stream;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.List;

public class TrackSelector extends MappingTrackSelector {
    private List<TrackWrapper> trackWrappers;

    public TrackSelector() {
        super();
        trackWrappers = new ArrayList<>(2);
    }

    public void invalidateTracks() {
        // Exposes the protected invalidate, so TrackWrapper can make the player reselect tracks
        // when a format is set after a reset.
        invalidate();
    }

    public void addTrackWrapper(TrackWrapper trackWrapper) {
        trackWrappers.add(trackWrapper);
    }

    public void removeTrackWrapper(TrackWrapper trackWrapper) {
        trackWrappers.remove(trackWrapper);
    }
}
