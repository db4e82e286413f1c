/*
 * On a playing event, clears loading, sets playing, and then runs the state's onPlaying hook.
 */
package app.cast.control;

import app.player.events.PlayerState2;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PlayingEvent;

public final class PlayingStateListener implements EventListener<PlayingEvent> {
    public final CorePlayer player;

    public PlayingStateListener(CorePlayer player) {
        this.player = player;
    }

    @Override
    public final void handleEvent(PlayingEvent event) {
        PlayerState2 state = player.playerState;
        state.isLoading.set(false);
        state.isPlaying.set(true);
        // onPlaying runs after both flags are set, so it sees a playing, not-loading state.
        state.onPlaying();
    }
}
