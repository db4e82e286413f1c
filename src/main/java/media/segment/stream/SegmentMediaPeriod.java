/*
 * A media period for segment-fed playback. It holds per-track chunk sources and sample streams,
 * the track groups, and a composite loader, and it receives continue-loading callbacks from its
 * ChunkSampleStreams. requestContinueLoading lets the owning TheoMediaSource ask the player,
 * through the stored period callback, to load more.
 */
package media.segment.stream;

import com.valsafen.android.internal.exoplayer.TheoCallbackHandler;
import com.google.android.exoplayer2.source.CompositeSequenceableLoader;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.google.android.exoplayer2.upstream.Allocator;

import java.util.List;

public class SegmentMediaPeriod implements MediaPeriod, SequenceableLoader.Callback<ChunkSampleStream<SegmentChunkSource>> {
    private static final String TAG = "TheoMediaPeriod";
    private static final int MIN_LOADABLE_RETRY_COUNT = 3;

    private Allocator allocator;
    private MediaPeriod.Callback callback;
    private TheoCallbackHandler trackSelectedCallback;
    private SegmentChunkSource.SegmentChunkSourceFactory chunkSourceFactory;
    private MediaSourceEventListener.EventDispatcher eventDispatcher;
    private List<TrackWrapper> trackWrappers;
    private SegmentChunkSource[] chunkSources;
    private ChunkSampleStream<SegmentChunkSource>[] sampleStreams;
    private CompositeSequenceableLoader sequenceableLoader;
    private TrackGroupArray trackGroups;

    /**
     * Forwards to the period callback supplied by the player. That callback must be set before
     * TheoMediaSource calls this.
     */
    public void requestContinueLoading() {
        callback.onContinueLoadingRequested(this);
    }
}
