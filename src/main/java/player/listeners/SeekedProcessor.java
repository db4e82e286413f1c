package player.listeners;

import app.json2.SafeJsonObject;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * {@link EventProcessor} that marks the player as no longer seeking on a {@link SeekedEvent}.
 */

public class SeekedProcessor implements EventProcessor {

    public final PlayerStateTracker playerStateTracker;

    public SeekedProcessor(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        // The cast fails with ClassCastException if this processor receives anything other than a
        // SeekedEvent.
        final SeekedEvent seekedEvent = (SeekedEvent) event;

        // player is no longer seeking
        playerStateTracker.updateSeeking(false);
    }
}
