/*
 * Reacts to an ended event by setting the ended flag of a shared PlayerStateTracker to true;
 * neither the event's own fields nor the raw message are read.
 */
package player.listeners;

import app.json2.SafeJsonObject;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * {@link EventProcessor} that marks the player as ended on an {@link EndedEvent}.
 */

public class EndedProcessor implements EventProcessor {

    public final PlayerStateTracker playerStateTracker;

    public EndedProcessor(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        // The cast throws ClassCastException if the dispatcher routes any other event type to this
        // processor.
        final EndedEvent endedEvent = (EndedEvent) event;

        playerStateTracker.updateEnded(true);
    }
}
