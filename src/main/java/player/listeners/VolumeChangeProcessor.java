/*
 * Reacts to a volume change event by storing a new volume and a new muted flag on a shared
 * PlayerStateTracker, taking them from two different sources.
 */
package player.listeners;

import app.json2.SafeJsonObject;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;

/**
 * {@link EventProcessor} that stores the volume and the muted state carried by a {@link VolumeChangeEvent}.
 */
public class VolumeChangeProcessor implements EventProcessor {

    public final PlayerStateTracker playerStateTracker;

    public VolumeChangeProcessor(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void handle(Event event, SafeJsonObject message) {

        // The cast throws ClassCastException if the dispatcher routes any other event type to this
        // processor.
        final VolumeChangeEvent volumeChangeEvent = (VolumeChangeEvent) event;

        playerStateTracker.updateVolume(volumeChangeEvent.getVolume());
        // Muted is read from the raw message's "muted" key, not from the event object, so the
        // message decides this flag.
        playerStateTracker.updateMuted(message.getBoolean("muted"));
    }
}
