/*
 * Groups segment counts, frame counts, a bandwidth estimate and the total bytes loaded. Dropped
 * frames is a boxed Long, so unlike the primitive counts it can be null.
 */
package com.valsafen.android.api.metrics;

/**
 * Playback metrics reported by the page.
 */
public interface Metrics {
    BufferedSegments getBufferedSegments();

    long getCorruptedVideoFrames();

    double getCurrentBandwidthEstimate();

    Long getDroppedVideoFrames();

    long getTotalBytesLoaded();
}
