package app.cast.control;

import app.auth.session.ProgressTrackingStore;
import app.course.model2.Chapter;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;

// PROGRESS TRACKING

public final class ProgressHandler implements io.reactivex.functions.Consumer<Long> {

    public final CorePlayer player;

    public ProgressHandler(CorePlayer player) {
        this.player = player;
    }

    /**
     * Emits one track-session action, for the chapter's course, per watch time received. The
     * chapter id is null when no chapter is set.
     */
    @Override public final void accept(Long seconds) {
        Chapter chapter = player.state.chapter;
        player.actions.onNext(new ProgressTrackingStore.ProgressAction.TrackSession(
            chapter != null ? Integer.valueOf(chapter.getId()) : null,
            player.state.courseId,
            seconds
        ));
    }
}
