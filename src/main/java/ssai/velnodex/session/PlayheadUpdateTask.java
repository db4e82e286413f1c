/*
 * Timer task that, on each tick, reports a PLAYHEAD_UPDATE state with the current player time
 * through the owner's dispatchPlaybackState.
 */
package ssai.velnodex.session;

import com.velnodex.hls.player.PlaybackState;

import java.util.TimerTask;

public class PlayheadUpdateTask extends TimerTask {

    private final AbstractVelnodexSession owner;

    public PlayheadUpdateTask(AbstractVelnodexSession owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AbstractVelnodexSession.dispatchPlaybackState(owner, PlaybackState.PLAYHEAD_UPDATE);
    }

}
