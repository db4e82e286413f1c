/*
 * Marks the player's shared state as playing and not paused whenever a play event arrives, without
 * reading anything from the event itself.
 */
package app.cast.control;

import app.player.events.PlayerState2;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;

public final class PlayEventHandler implements EventListener {

    public final CorePlayer player;

    public PlayEventHandler(CorePlayer player) {
        this.player = player;
    }

    @Override public final void handleEvent(
        Event event
    ) {
        PlayerState2 state = player.state;
        // Both flags are set together, so after this handler runs the state never reads as playing
        // and paused at once.
        state.isPlaying.set(true);
        state.isPaused.set(false);
    }
}
