/*
 * On each pause event, clears both the loading flag and the playing flag on the core player's
 * state, so observers see an idle, paused player.
 */
package app.cast.control;

import app.player.events.PlayerState2;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PauseEvent;

public final class PlaybackPauseListener implements EventListener<PauseEvent> {
    public final CorePlayer player;

    public PlaybackPauseListener(CorePlayer player) {
        this.player = player;
    }

    @Override
    public final void handleEvent(PauseEvent event) {
        PlayerState2 state = player.playerState;
        state.isLoading.set(false);
        state.isPlaying.set(false);
    }
}
