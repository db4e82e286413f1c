/*
 * Manages one track's segments. On creation it registers with the shared TrackSelector. It stores
 * the active format as an index into its TrackGroup and keeps one initializer segment per format
 * index. New data segments are wrapped in a MediaSegment with the active format, that format's
 * initializer and the current sample offset; they are then added to the sample stream's chunk
 * source and appended to their segment storage. Most operations require a sample stream, and
 * segment adds also need an active format. reset releases and clears all segments, and release
 * also unregisters the wrapper and releases the stream.
 */
package media.segment.stream;

import app.timerange.TimeRange;
import com.velsarix.sdk.internal.util.SubtitleFormat;
import media.util.MediaUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class TrackWrapper {
    private final String trackId;
    private final int trackType;
    private final TrackGroup trackGroup;
    private final TrackSelector trackSelector;

    private TrackSelection trackSelection;
    private ChunkSampleStream<SegmentChunkSource> sampleStream;
    private HashMap<Integer, SubtitleFormat> initializerSegments;
    private int activeFormatIndex;
    private boolean streamResetRequired;
    private long sampleOffsetUs = 0L;

    public TrackWrapper(String trackId, int trackType, TrackGroup trackGroup, TrackSelector trackSelector) {
        this.trackId = trackId;
        this.trackType = trackType;
        this.trackGroup = trackGroup;
        this.trackSelector = trackSelector;
        // -1 means no format has been set, so getActiveFormatIndex fails its state check until
        // setActiveFormat runs.
        activeFormatIndex = -1;
        initializerSegments = new HashMap<>();
        streamResetRequired = false;
        // The wrapper stays registered with the selector until release removes it.
        trackSelector.addTrackWrapper(this);
    }

    public void finishStream() {
        MediaUtils.checkState(hasSampleStream());
        // Flags the last segment in the chunk source's timeline as end of stream.
        sampleStream.getChunkSource().markEndOfStream();
    }

    public void setSampleOffsetUs(long sampleOffsetUs) {
        this.sampleOffsetUs = sampleOffsetUs;
    }

    public void removeSegmentsInRange(TimeRange timeRange) {
        MediaUtils.checkState(hasSampleStream());

        Collection<MediaSegment> removedSegments = sampleStream.getChunkSource().removeSegments(timeRange);
        releaseSegments(removedSegments);
    }

    public void putInitializer(SubtitleFormat initRef) {
        MediaUtils.checkState(hasSampleStream());
        // Keyed by the active format index, so a later initializer for the same format replaces
        // the earlier one here. Each initializer is also appended to its storage.
        initializerSegments.put(getActiveFormatIndex(), initRef);
        SegmentStorage.getSegmentStorage(initRef).appendSegment(initRef);
    }

    public void addSegment(SubtitleFormat dataRef, TimeRange timeRange, boolean isComplete) {
        MediaUtils.checkState(hasSampleStream());

        Format format = getActiveFormat();
        int formatIndex = getActiveFormatIndex();
        // This is the initializer stored for the current format, or null if none was put for it.
        SubtitleFormat initializerRef = initializerSegments.get(formatIndex);
        // isComplete becomes the segment's end-of-stream flag.
        MediaSegment segment = new MediaSegment(dataRef,
                timeRange,
                format,
                initializerRef,
                sampleOffsetUs,
                isComplete);
        sampleStream.getChunkSource().addSegment(segment);
        // The storage marks this buffer as added and ages its session's older unappended buffers.
        SegmentStorage.getSegmentStorage(dataRef).appendSegment(dataRef);
    }

    public void setActiveFormat(Format format) {
        activeFormatIndex = MediaUtils.indexOfFormat(trackGroup, format);
        // After a reset, the first setActiveFormat invalidates the selector once and then clears
        // the flag. Later format changes do not invalidate.
        if (streamResetRequired) {
            streamResetRequired = false;
            trackSelector.invalidateTracks();
        }
    }

    public final void releaseSegments(Collection<MediaSegment> segments) {
        for (MediaSegment segment : segments) {
            // Each segment is removed from the storage that owns its data buffer, or from the
            // default storage if no session owns it.
            SegmentStorage.getSegmentStorage(segment.getDataRef()).removeSegment(segment.getDataRef());
        }
    }

    public final boolean hasSampleStream() {
        return sampleStream != null;
    }

    public final void releaseAllSegments() {
        if (sampleStream == null) {
            return;
        }
        // The live map view is passed as-is. Storage removals leave the chunk source's map alone,
        // so the iteration is undisturbed.
        Collection<MediaSegment> segments = sampleStream.getChunkSource().getSegments();
        releaseSegments(segments);
    }

    public int getActiveFormatIndex() {
        MediaUtils.checkState(activeFormatIndex != -1);
        return activeFormatIndex;
    }

    public final Format getActiveFormat() {
        int formatIndex = getActiveFormatIndex();
        return trackGroup.getFormat(formatIndex);
    }

    public String getTrackId() {
        return trackId;
    }

    public int getTrackType() {
        return trackType;
    }

    public long getSampleOffsetUs() {
        return sampleOffsetUs;
    }

    public List<TimeRange> getTimeRanges() {
        return sampleStream.getChunkSource().getTimeRanges();
    }

    public void reset() {
        // The flag is set first, so the next setActiveFormat invalidates track selection. Segments
        // are released from storage before the chunk source is cleared, because clearing would
        // lose the collection that needs releasing.
        streamResetRequired = true;
        releaseAllSegments();
        if (sampleStream != null) {
            sampleStream.getChunkSource().clear();
        }
    }

    public void release() {
        // reset runs first, so segments are released while the stream still exists.
        reset();
        initializerSegments.clear();
        trackSelector.removeTrackWrapper(this);
        if (sampleStream != null) {
            sampleStream.getChunkSource().clearLoadedInitializer();
            sampleStream.release();
            // Once the stream is null, hasSampleStream returns false, so later segment calls fail
            // their state checks and releaseAllSegments returns early.
            sampleStream = null;
        }
    }
}
