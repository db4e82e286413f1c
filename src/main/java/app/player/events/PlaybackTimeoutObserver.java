/*
 * RxJava consumer for Long ticks. On each tick it sets the owning PlayerState2's activeState to
 * false when the owner reports itself active; the tick value itself is ignored.
 */
package app.player.events;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTimeoutObserver implements Consumer {
    public final PlayerState2 owner;

    @Override
    public final void accept(Object obj) {
        Long tick = (Long) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.isActive()) {
            owner.activeState.set(false);
        }
    }

    public PlaybackTimeoutObserver(PlayerState2 playerState2) {
        this.owner = playerState2;
    }
}
