/*
 * Reacts to a pause event by setting the paused flag of a shared PlayerStateTracker to true;
 * neither the event's own fields nor the raw message are read.
 */
package player.listeners;

import app.json2.SafeJsonObject;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * {@link EventProcessor} that marks the player as paused on a {@link PauseEvent}.
 */
public class PauseProcessor implements EventProcessor {

    public final PlayerStateTracker playerStateTracker;

    public PauseProcessor(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        // The cast throws ClassCastException if the dispatcher routes any other event type to this
        // processor.
        final PauseEvent pauseEvent = (PauseEvent) event;

        // Only paused is changed; the ended and seeking flags keep their values.
        playerStateTracker.updatePaused(true);
    }
}
