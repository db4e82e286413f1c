/*
 * On a ready-state change, marks the player as loading and not playing whenever the new state is
 * anything other than HAVE_ENOUGH_DATA.
 */
package app.cast.control;

import app.player.events.PlayerState2;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;
import com.valsafen.android.api.player.ReadyState;

public final class ReadyStateListener implements EventListener<ReadyStateChangeEvent> {
    public final CorePlayer player;

    public ReadyStateListener(CorePlayer player) {
        this.player = player;
    }

    @Override
    public final void handleEvent(ReadyStateChangeEvent event) {
        // Reaching HAVE_ENOUGH_DATA changes nothing here. Loading is cleared by the playing, pause
        // and time-update listeners.
        if (event.getReadyState() != ReadyState.HAVE_ENOUGH_DATA) {
            PlayerState2 state = player.playerState;
            state.isLoading.set(true);
            state.isPlaying.set(false);
        }
    }
}
