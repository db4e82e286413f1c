/*
 * Abstract store for segment buffers, with a static lookup that picks which store handles a given
 * buffer.
 */
package media.segment.stream;

import app.cache.tasks.NoOpTaskNotifier;
import com.velsarix.sdk.internal.util.SubtitleFormat;

public abstract class SegmentStorage {
    private static final String TAG = "OnlineSegmentStorage";

    public abstract void appendSegment(SubtitleFormat arrayBuffer);

    /**
     * Deletes the supplied segment from the storage.
     */
    public abstract void removeSegment(SubtitleFormat arrayBuffer);

    /**
     * Static synchronized, so lookups lock the class. Returns the online storage whose session
     * holds the buffer's file name; otherwise it returns the shared NoOpTaskNotifier instance.
     */
    public static synchronized SegmentStorage getSegmentStorage(SubtitleFormat arrayBuffer) {
        SegmentStorage segmentStorage = OnlineSegmentStorage.getStorageForSegment(arrayBuffer);
        if (segmentStorage != null) {
            return segmentStorage;
        } else {
            final SegmentStorage result = NoOpTaskNotifier.getInstance();
            return result;
        }
    }
}
