/*
 * A request callback that seeks the handler's player to the target time again, unless the reported
 * current time already equals it.
 */
package app.cast.control;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.player.RequestCallback;

public final class SeekResultCallback implements RequestCallback<Double> {
    public final double targetTime;
    public final CorePlayer.SeekHandler handler;

    public SeekResultCallback(double targetTime, CorePlayer.SeekHandler handler) {
        this.targetTime = targetTime;
        this.handler = handler;
    }

    @Override
    public final void handleResult(Double currentTime) {
        double targetTime = this.targetTime;
        // A null time also triggers the seek. The equality test is exact, so a target of 12.0
        // against a reported 12.0001 seeks again.
        if (!(currentTime != null && targetTime == currentTime.doubleValue())) {
            handler.playerView.getPlayer().setCurrentTime(targetTime);
        }
    }
}
