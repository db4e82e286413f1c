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
     * Emits one progress action per value received. The chapter id is null when no chapter is set,
     * so progress for a video outside a chapter is still reported.
     */
    @Override public final void accept(Long seconds) {
        Chapter chapter = player.state.chapter;
        player.actions.onNext(new ProgressTrackingStore.Action.Progress(
            chapter != null ? Integer.valueOf(chapter.getId()) : null,
            player.state.videoId,
            seconds
        ));
    }
}
