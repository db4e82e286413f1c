package app.player.events;

import g.a.p.c_2;
import i.u.c.k_2;

public final class PlaybackTimeoutObserver implements c_2 {
    public final PlayerState2 owner;

    @Override // g.a.p.c_2
    public final void accept(Object obj) {
        PlayerState2 playerState2 = this.owner;
        // The tick value is never read; any emission clears the active flag.
        Long tick = (Long) obj;
        k_2.e(playerState2, "this$0");
        // Only an active state is switched off, so repeated ticks leave an inactive state
        // untouched.
        if (playerState2.isActive()) {
            playerState2.activeState.set(false);
        }
    }

    public PlaybackTimeoutObserver(PlayerState2 playerState2) {
        this.owner = playerState2;
    }
}
