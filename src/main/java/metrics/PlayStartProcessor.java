/*
 * Handles PLAY events by starting, at most once while one is active, a Timer that requests metrics
 * every METRICS_TIMER_PERIOD milliseconds, at 0 s, 2 s, 4 s and so on. EndedEventProcessor cancels
 * that timer and clears it, so the next PLAY starts a new one.
 */
package metrics;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

import java.util.Timer;

public class PlayStartProcessor implements EventProcessor {

    public final MetricsCollector collector;

    public PlayStartProcessor(MetricsCollector collector){
        this.collector = collector;
    }

    @Override
    public void handle(Event e, SafeJsonObject js) {
        PlayEvent event = (PlayEvent)e;
        //Only make the first one if there is none yet
        if (collector.getMetricsTimer() == null) {
            // The timer is stored before it is scheduled, so a repeated PLAY event sees it and
            // schedules nothing more.
            collector.setMetricsTimer(new Timer());
            // First snapshot immediately, then every METRICS_TIMER_PERIOD.
            collector.getMetricsTimer().schedule(new MetricsTimerTask(this),0,MetricsCollector.METRICS_TIMER_PERIOD);
        }
    }
}
