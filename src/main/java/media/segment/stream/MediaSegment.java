/*
 * Describes one media segment: references to its data and initializer buffers, its time range, its
 * format, its sample offset in microseconds, and an end-of-stream flag. All fields are fixed at
 * construction except the flag, which markEndOfStream can only set to true.
 */
package media.segment.stream;

import app.timerange.TimeRange;
import com.velsarix.sdk.internal.util.SubtitleFormat;

import com.google.android.exoplayer2.Format;

public class MediaSegment {
    private final SubtitleFormat dataRef;
    private final TimeRange timeRange;
    private final Format format;
    private final SubtitleFormat initializerRef;
    private final long sampleOffsetUs;
    private boolean endOfStream;

    public MediaSegment(final SubtitleFormat dataRef,
                        final TimeRange timeRange,
                        final Format format,
                        final SubtitleFormat initializerRef,
                        final long sampleOffsetUs,
                        final boolean endOfStream) {
        this.dataRef = dataRef;
        this.timeRange = timeRange;
        this.format = format;
        this.initializerRef = initializerRef;
        this.sampleOffsetUs = sampleOffsetUs;
        this.endOfStream = endOfStream;
    }

    public SubtitleFormat getDataRef() {
        return dataRef;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    /**
     * SegmentChunkSource calls this on the segment whose range is last in its timeline.
     */
    public void markEndOfStream() {
        this.endOfStream = true;
    }

}
