/*
 * On a source change, clears the player's shared state and then pushes the stored playback rate to
 * the underlying player.
 */
package app.cast.control;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;

public final class SourceChangeHandler implements EventListener {

    public final CorePlayer player;

    public SourceChangeHandler(CorePlayer player) {
        this.player = player;
    }

    @Override public final void handleEvent(
        Event event
    ) {
        player.state.reset();
        // The rate is read after reset(), so whatever value reset() leaves in playbackRate is the
        // one applied to the player.
        player.playerView.getPlayer().setPlaybackRate(player.state.playbackRate);
    }
}
