/*
 * Handles the player's ENDED event, which MetricsCollector registers it for, by cancelling the
 * periodic metrics timer that PlayStartProcessor started.
 */
package metrics;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

public class EndedEventProcessor implements EventProcessor {

    public final MetricsCollector collector;

    public EndedEventProcessor(MetricsCollector collector){
        this.collector = collector;
    }

    @Override
    public void handle(Event e, SafeJsonObject js) {
        EndedEvent event = (EndedEvent)e;
        // This also nulls the collector's timer, so a later PLAY event starts a fresh one.
        collector.stopTimer();
    }
}
