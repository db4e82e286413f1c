/*
 * A request callback that takes the current playback time and seeks forward by a fixed number of
 * seconds. For example, 42.5 with seconds 10 sets 52.5; the video's length is not checked here.
 */
package app.cast.control;

import com.valsafen.android.api.player.Player;
import com.valsafen.android.api.player.RequestCallback;

public final class SeekForwardCallback implements RequestCallback<Double> {
    public final Player player;
    public final int seconds;

    public SeekForwardCallback(Player player, int seconds) {
        this.player = player;
        this.seconds = seconds;
    }

    @Override
    public final void handleResult(Double currentTime) {
        player.setCurrentTime(currentTime.doubleValue() + seconds);
    }
}
