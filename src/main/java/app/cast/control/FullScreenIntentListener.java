/*
 * When the full-screen intent is created, marks the core player's state as full screen and copies
 * the app's current state onto it. It then publishes a PlayerStateEvent to the player's subject.
 */
package app.cast.control;

import android.content.Intent;

import app.learning.ui.base.player.PlayerStateEvent;
import app.learning.ui.base.player.PlayerStateReason.StateReason;

import com.obnelia.artstation.learning.LearningApp;
import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.fullscreen.IntentCreationListener;

public final class FullScreenIntentListener implements IntentCreationListener {
    public final CorePlayer player;

    public FullScreenIntentListener(CorePlayer player) {
        this.player = player;
    }

    @Override
    public final void onCreateIntent(Intent intent) {
        player.playerState.isFullScreen.set(true);
        player.playerState.setAppState(LearningApp.getInstance().getAppState());
        // The state is updated before the event is emitted, so subscribers read the new flags.
        player.nBehaviorSubject.onNext(new PlayerStateEvent(new StateReason(null, 1), player.playerState));
    }
}
