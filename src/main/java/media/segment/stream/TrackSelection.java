/*
 * A track selection built on ExoPlayer's BaseTrackSelection that keeps a selected index.
 */
package media.segment.stream;

import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

public class TrackSelection extends BaseTrackSelection {
    private int selectedIndex;
}
