/*
 * On each time update, clears loading, stores the new time in the state unless the user is
 * seeking, and asks the core player to refresh its progress label.
 */
package app.cast.control;

import app.player.events.PlayerState2;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.TimeUpdateEvent;

public final class TimeUpdateListener implements EventListener<TimeUpdateEvent> {
    public final CorePlayer player;

    public TimeUpdateListener(CorePlayer player) {
        this.player = player;
    }

    @Override
    public final void handleEvent(TimeUpdateEvent event) {
        PlayerState2 state = player.playerState;
        double currentTime = event.getCurrentTime();
        state.isLoading.set(false);
        if (!state.isSeeking) {
            // While seeking, the stored time is held back so it does not overwrite the position
            // being dragged to.
            state.currentTime.set((float) currentTime);
        }
        // This call runs even while seeking; only the stored current time is skipped.
        player.updateProgressLabel(event.getCurrentTime());
    }
}
