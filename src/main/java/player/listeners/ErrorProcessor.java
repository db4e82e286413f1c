/*
 * Reacts to an error event by passing the error it carries to updateError on a shared
 * PlayerStateTracker; the raw message is not read.
 */
package player.listeners;

import app.json2.SafeJsonObject;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.ErrorEvent;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * {@link EventProcessor} that stores the error carried by an {@link ErrorEvent}.
 */
public class ErrorProcessor implements EventProcessor {

    public final PlayerStateTracker playerStateTracker;

    public ErrorProcessor(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        // The cast throws ClassCastException if the dispatcher routes any other event type to this
        // processor.
        final ErrorEvent errorEvent = (ErrorEvent) event;
        playerStateTracker.updateError(errorEvent.getError());
    }
}
