/*
 * Tracks segment buffers per playback session and serves their bytes to a web interceptor. A
 * static map, shared by all sessions, links each segment file name to its owning storage and its
 * StoredSegment. The interceptor looks requests up in that map by the URL's last path segment. It
 * answers 200 with the bytes, or 404 when the record holds none. appendSegment marks a segment as
 * added, then ages each unadded segment in this session's list and drops it from both collections
 * once its counter reaches zero. removeSegment drops a segment at once.
 */
package media.segment.stream;

import android.util.Pair;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import com.velsarix.sdk.internal.util.HttpStatus;
import com.velsarix.sdk.internal.util.SubtitleFormat;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OnlineSegmentStorage extends SegmentStorage {
    /**
     * Per-segment record: the buffer reference, whether it has been appended, its bytes, and a
     * counter of how many further appends it may stay unappended before it expires.
     */
    public static class StoredSegment {
        private SubtitleFormat arrayBufferRef;
        private boolean added;
        private byte[] data;
        private int expirationCounter;

        public static SubtitleFormat getArrayBufferRef(StoredSegment segment) {
            return segment.arrayBufferRef;
        }

        /**
         * Returns the value it was given, not the previous one.
         */
        public static boolean setAdded(StoredSegment segment, boolean added) {
            segment.added = added;
            return added;
        }

        public static byte[] getData(StoredSegment segment) {
            return segment.data;
        }

        public static boolean isAdded(StoredSegment segment) {
            return segment.added;
        }

        public static int getExpirationCounter(StoredSegment segment) {
            return segment.expirationCounter;
        }

        /**
         * Post-decrement: returns the value before lowering it, so appendSegment reads
         * getExpirationCounter afterwards to test the new value.
         */
        public static int decrementExpirationCounter(StoredSegment segment) {
            return segment.expirationCounter--;
        }
    }

    private static final int MAXIMAL_APPEND_REQUESTS = 50;

    /**
     * Static and shared by all sessions. A file name held by one session resolves to that session
     * everywhere. Synchronized, as the interceptor reads it on a web thread while sessions change it.
     */
    private static final Map<String, Pair<OnlineSegmentStorage, StoredSegment>> segmentIdToStorageSessionMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Only requests whose last path segment is a known segment id are answered. Every other
     * request gets null.
     */
    public static final WebInterceptor webInterceptor = new WebInterceptor() {
        @Override
        public WebResponse shouldInterceptRequest(WebRequest request) {
            String segmentId = request.getUrl().getLastPathSegment();
            if (segmentId != null) {
                final Pair<OnlineSegmentStorage, StoredSegment> segment = segmentIdToStorageSessionMap.get(segmentId);
                // Comparing the full URI keeps a same-named file at another path from being served
                // this segment's bytes.
                if (segment != null && StoredSegment.getArrayBufferRef(segment.second).getUri().equals(request.getUrl())) {
                    byte[] data = StoredSegment.getData(segment.second);
                    int statusCode;
                    String reason;
                    ByteArrayInputStream stream;
                    // A known segment with no bytes gets a 404 with an empty body rather than
                    // null.
                    if (data == null) {
                        statusCode = HttpStatus.NOT_FOUND.getCode();
                        reason = HttpStatus.NOT_FOUND.getReasonPhrase();
                        stream = new ByteArrayInputStream(new byte[0]);
                    } else {
                        statusCode = HttpStatus.OK.getCode();
                        reason = HttpStatus.OK.getReasonPhrase();
                        stream = new ByteArrayInputStream(data);
                    }
                    // The content type is fixed to video/mp4 whatever the segment holds, and no
                    // headers are added.
                    return new WebResponse("video/mp4",
                            null,
                            statusCode,
                            reason,
                            new HashMap<String, String>(),
                            stream);
                }
            }
            return null;
        }
    };

    private final List<StoredSegment> sessionSegments = new ArrayList<>();

    public OnlineSegmentStorage() {
    }

    @Override
    public synchronized void appendSegment(SubtitleFormat arrayBuffer) {
        String segmentId = arrayBuffer.getFileName();
        // The lookup goes through the global map, so a segment owned by another session is still
        // marked added. The expiry pass below walks only this session's list, and the segment just
        // marked is skipped by it.
        Pair<OnlineSegmentStorage, StoredSegment> storageAndSegment = segmentIdToStorageSessionMap.get(segmentId);
        StoredSegment segment = storageAndSegment == null ? null : storageAndSegment.second;
        if (segment != null) {
            StoredSegment.setAdded(segment, true);
        }

        // Update segment expiration.
        Iterator<StoredSegment> segIter = sessionSegments.iterator();
        // Example: an unadded segment with counter 2 drops to 1 on the next append and to 0 on the
        // one after, when it leaves the map and the list. Added segments are never aged.
        while (segIter.hasNext()) {
            StoredSegment seg = segIter.next();
            if (!StoredSegment.isAdded(seg)) {
                StoredSegment.decrementExpirationCounter(seg);
                if (StoredSegment.getExpirationCounter(seg) == 0) {
                    segmentIdToStorageSessionMap.remove(StoredSegment.getArrayBufferRef(seg).getFileName());
                    // Removing through the iterator keeps the loop valid; calling remove on the
                    // list inside the loop would throw ConcurrentModificationException.
                    segIter.remove();
                }
            }
        }
    }

    @Override
    public void removeSegment(SubtitleFormat arrayBuffer) {
        // Locks this storage, as appendSegment does, so a removal and an expiry pass never
        // interleave on the session list.
        synchronized (this) {
            String segmentId = arrayBuffer.getFileName();
            Pair<OnlineSegmentStorage, StoredSegment> storageAndSegment = segmentIdToStorageSessionMap.get(segmentId);
            StoredSegment segment = storageAndSegment == null ? null : storageAndSegment.second;

            // Unknown file names are ignored. A known one leaves both the session list and the
            // global map, whatever its counter.
            if (segment != null) {
                sessionSegments.remove(segment);
                segmentIdToStorageSessionMap.remove(segmentId);
            }
        }
    }

    /**
     * Returns the storage that owns this file name, or null when none does; SegmentStorage falls
     * back to a default on null.
     */
    public static OnlineSegmentStorage getStorageForSegment(SubtitleFormat arrayBuffer) {
        String segmentId = arrayBuffer.getFileName();
        Pair<OnlineSegmentStorage, StoredSegment> storageAndSegment = segmentIdToStorageSessionMap.get(segmentId);
        return storageAndSegment == null ? null : storageAndSegment.first;
    }

    /**
     * Returns the live synchronized map itself, raw-typed, so callers share its state; iterating
     * it requires synchronizing on it.
     */
    public static Map getSegmentIdToStorageSessionMap() {
        return segmentIdToStorageSessionMap;
    }
}
