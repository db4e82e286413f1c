/*
 * Consumes named screen events, and on the user-leave-hint event asks the player view's PiP
 * manager to enter picture-in-picture.
 */
package app.cast.control;

import app.learning.screen.NamedEvent;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.pip.PiPManager;

import io.reactivex.functions.Consumer;

public final class PipLeaveHintConsumer implements Consumer<NamedEvent> {
    public final CorePlayer player;

    public PipLeaveHintConsumer(CorePlayer player) {
        this.player = player;
    }

    @Override
    public final void accept(NamedEvent event) {
        if (event.getName().equals("onUserLeaveHint")) {
            PiPManager piPManager = player.playerView.getPiPManager();
            // Without a PiP manager on the player view, the hint is ignored.
            if (piPManager != null) {
                piPManager.enterPiP();
            }
        }
    }
}
