package player.listeners;

import app.json2.SafeJsonObject;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * {@link EventProcessor} that marks the player as neither ended nor paused on a {@link PlayEvent}.
 */
public class PlayProcessor implements EventProcessor {

    public final PlayerStateTracker playerStateTracker;

    public PlayProcessor(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        // The cast fails with ClassCastException if this processor receives anything other than a
        // PlayEvent.
        final PlayEvent playEvent = (PlayEvent) event;

        // Playing restarts playback, so the ended flag set by an ended event must be cleared along
        // with paused.
        playerStateTracker.updateEnded(false);
        playerStateTracker.updatePaused(false);
    }
}
