/*
 * Reacts to a ready state change event by passing the ready state it carries to a shared
 * PlayerStateTracker; the raw message is not read.
 */
package player.listeners;

import app.json2.SafeJsonObject;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * {@link EventProcessor} that stores the ready state carried by a {@link ReadyStateChangeEvent}.
 */
public class ReadyStateProcessor implements EventProcessor {

    public final PlayerStateTracker playerStateTracker;

    public ReadyStateProcessor(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        // The cast throws ClassCastException if the dispatcher routes any other event type to this
        // processor.
        final ReadyStateChangeEvent readyStateChangeEvent = (ReadyStateChangeEvent) event;
        // The value goes on exactly as getReadyState returns it; no check is made here.
        playerStateTracker.updateReadyState(readyStateChangeEvent.getReadyState());
    }

}
