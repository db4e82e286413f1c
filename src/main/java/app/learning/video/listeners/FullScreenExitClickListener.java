/*
 * On click, leaves full screen: pauses the player view, clears the full-screen flag, publishes a
 * PlayerStateEvent with the updated state, and then asks the full-screen manager to exit.
 */
package app.learning.video.listeners;

import android.view.View;

import app.learning.ui.base.player.PlayerStateEvent;
import app.learning.ui.base.player.PlayerStateReason.StateReason;

import com.obnelia.artstation.learning.utils.video.FullScreenPlayerWrapper;

public final class FullScreenExitClickListener implements View.OnClickListener {
    public final FullScreenPlayerWrapper wrapper;

    public FullScreenExitClickListener(FullScreenPlayerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View view) {
        wrapper.playerView.onPause();
        wrapper.playerState.isFullScreen.set(false);
        // The event is sent before exitFullScreen, so subscribers already see isFullScreen set to
        // false.
        wrapper.nBehaviorSubject.onNext(new PlayerStateEvent(new StateReason(null, 1), wrapper.playerState));
        wrapper.playerView.getFullScreenManager().exitFullScreen();
    }
}
