package player.listeners;

import app.json2.SafeJsonObject;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * {@link EventProcessor} that marks the player as seeking and no longer ended on a {@link SeekingEvent}.
 */

public class SeekingProcessor implements EventProcessor {

    public final PlayerStateTracker playerStateTracker;

    public SeekingProcessor(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        // The cast fails with ClassCastException if this processor receives anything other than a
        // SeekingEvent.
        final SeekingEvent seekingEvent = (SeekingEvent) event;

        // Seeking away from the end means playback is no longer ended, so ended is cleared first.
        playerStateTracker.updateEnded(false);
        // player is seeking
        playerStateTracker.updateSeeking(true);

    }
}
