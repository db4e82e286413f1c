/*
 * Receives the player's current time in seconds and publishes a PlayerState with the stored
 * playback state and that time in milliseconds on the owner's player-state source. Afterwards it
 * posts the optional follow-up runnable to the main thread.
 */
package ssai.velnodex.session;

import app.threading.MainThreadPoster;

import com.valsafen.android.api.player.RequestCallback;
import com.velnodex.hls.player.PlaybackState;
import com.velnodex.hls.player.PlayerState;

public class PlaybackStateCallback implements RequestCallback<Double> {

    private final PlaybackState playbackState;
    private final Runnable postExecution;
    private final AbstractVelnodexSession owner;

    public PlaybackStateCallback(AbstractVelnodexSession owner, PlaybackState playbackState, Runnable postExecution) {
        this.owner = owner;
        this.playbackState = playbackState;
        this.postExecution = postExecution;
    }

    @Override
    public void handleResult(Double aDouble) {
        double seconds = aDouble;
        // For example, 12.3456 s gives 12345.6 ms, which the int cast below truncates to 12345.
        double mls = seconds * 1000;
        AbstractVelnodexSession.getPlayerStateSource(owner).notify(new PlayerState(playbackState, (int) ((mls)), false));
        if (postExecution != null) MainThreadPoster.postToMainThread(postExecution);
    }
}
