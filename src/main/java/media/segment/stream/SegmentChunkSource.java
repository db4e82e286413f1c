/*
 * Keeps a track's media segments indexed by time range. A TimeRangeList holds the ordered ranges,
 * and a HashMap maps each range to its MediaSegment. Adding, removing and clearing always update
 * both, so they stay in step. TrackWrapper reaches this through its sample stream to add, remove,
 * list and finish segments.
 */
package media.segment.stream;

import android.net.Uri;

import app.timerange.TimeRange;
import app.timerange.TimeRangeList;

import com.google.android.exoplayer2.source.chunk.ChunkExtractorWrapper;
import com.google.android.exoplayer2.source.chunk.ChunkSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SegmentChunkSource implements ChunkSource {
    private static final int SEGMENT_GAP_START_TOLERANCE_IN_US = 100000;

    public static final class SegmentChunkSourceFactory {
        private StreamDataSource.StreamDataSourceFactory dataSourceFactory;
    }

    private ChunkExtractorWrapper extractorWrapper;
    private StreamDataSource dataSource;
    private Uri loadingInitializerUri;
    private Uri loadedInitializerUri;
    private TimeRangeList timeLine = new TimeRangeList();
    private HashMap<TimeRange, MediaSegment> segments = new HashMap<>();
    private TrackSelection trackSelection;


    /**
     * @return collection of all segments held by this chunk source.
     */
    public Collection<MediaSegment> getSegments() {
        // This is the map's live values view, so later additions and removals show through it.
        return segments.values();
    }

    public List<MediaSegment> removeSegments(TimeRange timeRange) {
        // Each range that getOverlapping returns is removed whole: from the timeline by its key,
        // and from the map by the range removeTimeRange returns.
        TreeMap<Long, TimeRange> removeRanges = timeLine.getOverlapping(timeRange);
        List<MediaSegment> removedSegments = new ArrayList<>();
        for (Map.Entry<Long, TimeRange> entry : removeRanges.entrySet()) {
            TimeRange removedRange = timeLine.removeTimeRange(entry.getKey());
            // That range must equal the one addSegment stored as the key; a range with no segment
            // adds null to the result.
            removedSegments.add(segments.remove(removedRange));
        }
        return removedSegments;
    }

    public void addSegment(MediaSegment segment) {
        TimeRange timeRange = segment.getTimeRange();
        timeLine.add(timeRange);
        // Both indexes take the same range object, which removeSegments uses later to find the
        // segment again.
        segments.put(timeRange, segment);
    }

    public ArrayList<TimeRange> getTimeRanges() {
        return timeLine.getAll();
    }

    public void clear() {
        timeLine.clear();
        segments.clear();
    }

    public void markEndOfStream() {
        // The last range in the timeline picks the segment to flag.
        TimeRange timeRangeLast = timeLine.getLast();
        MediaSegment lastSegment = segments.get(timeRangeLast);
        lastSegment.markEndOfStream();
    }

    /**
     * TrackWrapper.release calls this just before releasing the sample stream.
     */
    public void clearLoadedInitializer() {
        loadedInitializerUri = null;
    }
}
