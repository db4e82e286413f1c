/*
 * A snapshot of playback metrics that Gson builds from the JSON string
 * MetricsCollector.requestMetrics receives from JavaScript. Gson matches the fields by name, and
 * the getters only read them back.
 */
package metrics;

import com.valsafen.android.api.metrics.BufferedSegments;
import com.valsafen.android.api.metrics.Metrics;

public class MetricsImpl implements Metrics {

    /**
     * This is a nested JSON object and stays null when the key is missing from the payload.
     */
    private BufferedSegmentsImpl bufferedSegments;

    private long corruptedVideoFrames;

    /**
     * This is the only fractional value; the other counters are whole numbers.
     */
    private double currentBandwidthEstimate;

    private long droppedVideoFrames;

    private long totalBytesLoaded;

    @Override
    public BufferedSegments getBufferedSegments() {
        return this.bufferedSegments;
    }

    @Override
    public long getCorruptedVideoFrames() {
        return this.corruptedVideoFrames;
    }

    @Override
    public double getCurrentBandwidthEstimate() {
        return this.currentBandwidthEstimate;
    }

    /**
     * The primitive field is autoboxed, so this never returns null even though the declared type
     * allows it.
     */
    @Override
    public Long getDroppedVideoFrames() {
        return this.droppedVideoFrames;
    }

    @Override
    public long getTotalBytesLoaded() {
        return this.totalBytesLoaded;
    }

    @Override
    public String toString() {
        return "Metrics{" +
                "bufferedSegments=" + bufferedSegments +
                ", corruptedVideoFrames=" + corruptedVideoFrames +
                ", currentBandwidthEstimate=" + currentBandwidthEstimate +
                ", droppedVideoFrames=" + droppedVideoFrames +
                ", totalBytesLoaded=" + totalBytesLoaded +
                '}';
    }
}
