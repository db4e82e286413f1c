/*
 * Turns each playback position, in seconds, into a Progress action for the current chapter and
 * pushes it onto the core player's progress subject.
 */
package app.cast.control;

import app.auth.session.ProgressTrackingStore;
import app.course.model2.Chapter;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;

import io.reactivex.functions.Consumer;

public final class PlayerPositionConsumer implements Consumer<Integer> {
    public final CorePlayer player;

    public PlayerPositionConsumer(CorePlayer player) {
        this.player = player;
    }

    @Override
    public final void accept(Integer seconds) {
        Chapter chapter;
        // With no chapter set, the chapter id is null. The seconds value is widened from int to
        // long, so 95 becomes 95L.
        player.progressSubject.onNext(new ProgressTrackingStore.ProgressAction.Progress((chapter = player.playerState.chapter) != null ? Integer.valueOf(chapter.getId()) : null, (long) seconds.intValue()));
    }
}
