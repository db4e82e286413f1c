/*
 * Read-only holder for the counts of buffered audio and video segments. No code here assigns the
 * fields, so they stay 0 unless Gson fills them by name when MetricsImpl is parsed from the
 * player's metrics JSON.
 */
package metrics;

import com.valsafen.android.api.metrics.BufferedSegments;

public class BufferedSegmentsImpl implements BufferedSegments {

    private long amountOfBufferedAudioSegments;

    private long amountOfBufferedVideoSegments;

    @Override
    public long getAmountOfBufferedAudioSegments() {
        return amountOfBufferedAudioSegments;
    }

    @Override
    public long getAmountOfBufferedVideoSegments() {
        return amountOfBufferedVideoSegments;
    }

    @Override
    public String toString() {
        return "BufferedSegments{" +
                "amountOfBufferedAudioSegments=" + amountOfBufferedAudioSegments +
                ", amountOfBufferedVideoSegments=" + amountOfBufferedVideoSegments +
                '}';
    }
}
