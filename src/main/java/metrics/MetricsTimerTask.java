/*
 * A timer task that asks the collector for a new metrics snapshot on each tick, on the Timer's
 * background thread.
 */
package metrics;

import java.util.TimerTask;

public class MetricsTimerTask extends TimerTask {
    public final PlayStartProcessor playStartProcessor;

    public MetricsTimerTask(PlayStartProcessor playStartProcessor){
        this.playStartProcessor = playStartProcessor;
    }

    @Override
    public void run() {
        // With a null callback the result is only stored, to be read through getMetrics.
        playStartProcessor.collector.requestMetrics(null);
    }
}
