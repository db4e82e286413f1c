/*
 * An ExoPlayer MediaSource with one period whose duration can change. setDurationUs republishes a
 * single-period timeline to the registered listener, and requestContinueLoading passes through to
 * the media period. It also collects track wrappers and the track-selected callback.
 */
package media.segment.stream;

import com.valsafen.android.internal.exoplayer.TheoCallbackHandler;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import java.util.ArrayList;
import java.util.List;

public class TheoMediaSource implements MediaSource {

    private static String TAG = "TheoMediaSource";

    private SegmentChunkSource.SegmentChunkSourceFactory chunkSourceFactory;
    private SegmentMediaPeriod mediaPeriod;

    private MediaSourceEventListener.EventDispatcher eventDispatcher;

    private TheoCallbackHandler trackSelectedCallback;
    private List<TrackWrapper> trackWrappers = new ArrayList<>();

    private long durationUs;
    private Listener sourceListener;

    public void requestContinueLoading() {
        // The media period must exist before this is called.
        mediaPeriod.requestContinueLoading();
    }

    public void setDurationUs(long durationUs) {
        // Only a changed duration triggers a refresh, which is always marked dynamic. The new
        // value is stored after the listener has been told.
        if (this.durationUs != durationUs) {
            refreshSourceInfo(durationUs, true);
            this.durationUs = durationUs;
        }
    }

    public final void refreshSourceInfo(long durationUs, boolean isDynamic) {
        // The timeline's second flag is true whatever isDynamic is. isDynamic only chooses whether
        // TAG or null reaches the listener as the manifest.
        SinglePeriodTimeline timeline = new SinglePeriodTimeline(durationUs, true);
        // With no listener, for example after clearSourceListener, the refresh is dropped, though
        // setDurationUs still records the duration.
        if (sourceListener != null) {
            sourceListener.onSourceInfoRefreshed(this, timeline, isDynamic ? TAG : null);
        }
    }

    public void setTrackSelectedCallback(TheoCallbackHandler trackSelectedCallback) {
        this.trackSelectedCallback = trackSelectedCallback;
    }

    public void addTrackWrapper(TrackWrapper trackWrapper) {
        trackWrappers.add(trackWrapper);
    }

    public void clearSourceListener() {
        sourceListener = null;
    }
}
