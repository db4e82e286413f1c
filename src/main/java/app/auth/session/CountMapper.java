/*
 * Ignores the emitted value and yields a ResponseProgress effect holding the chapter id and
 * playback time captured at construction.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CountMapper implements Function<Object, ProgressTrackingStore.ProgressEffect> {
    public final int $chapterId;
    /**
     * A boxed Long that apply never checks, so a null time is passed into the effect.
     */
    public final Long $playbackTimeInSeconds;

    public CountMapper(int chapterId, Long playbackTimeInSeconds) {
        this.$chapterId = chapterId;
        this.$playbackTimeInSeconds = playbackTimeInSeconds;
    }

    @Override
    public final ProgressTrackingStore.ProgressEffect apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return new ProgressTrackingStore.ProgressEffect.ResponseProgress(this.$chapterId, this.$playbackTimeInSeconds);
    }
}
