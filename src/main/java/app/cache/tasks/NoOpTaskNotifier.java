/*
 * Provides a SegmentStorage whose append and remove calls do nothing, shared as one static
 * instance returned by getInstance.
 */
package app.cache.tasks;

import com.velsarix.sdk.internal.util.SubtitleFormat;
import media.segment.stream.SegmentStorage;

/**
 * Dummy notifier implementation that does nothing
 */
public class NoOpTaskNotifier extends SegmentStorage {
    private static SegmentStorage singleTon = new NoOpTaskNotifier();
    public static SegmentStorage getInstance() {
        return singleTon;
    }

    @Override
    public void removeSegment(SubtitleFormat seg) {
    }

    @Override
    public void appendSegment(SubtitleFormat seg) {
    }
}
