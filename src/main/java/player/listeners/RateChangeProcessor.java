/*
 * Reacts to a rate change event by passing the playback rate it carries to a shared
 * PlayerStateTracker; the raw message is not read.
 */
package player.listeners;

import app.json2.SafeJsonObject;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.RateChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * {@link EventProcessor} that stores the playback rate carried by a {@link RateChangeEvent}.
 */
public class RateChangeProcessor implements EventProcessor {

    public final PlayerStateTracker playerStateTracker;

    public RateChangeProcessor(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        // The cast throws ClassCastException if the dispatcher routes any other event type to this
        // processor.
        final RateChangeEvent rateChangeEvent = (RateChangeEvent) event;
        // The rate goes on exactly as getPlaybackRate returns it; no range check is made here.
        playerStateTracker.updatePlaybackRate(rateChangeEvent.getPlaybackRate());
    }
}
