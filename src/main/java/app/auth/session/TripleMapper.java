/*
 * Ignores the emitted value and yields a ResponseTrack effect built from the course id, chapter id
 * and watching time captured at construction.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TripleMapper implements Function<Object, ProgressTrackingStore.ProgressEffect> {
    public final int $courseId;
    public final Long $watchingTime;
    public final Integer $chapterId;

    /**
     * Parameters arrive in the order course, chapter, time, and ResponseTrack receives them in
     * that same order; the field declarations use a different order.
     */
    public TripleMapper(int courseId, Integer chapterId, Long watchingTime) {
        this.$courseId = courseId;
        this.$chapterId = chapterId;
        this.$watchingTime = watchingTime;
    }

    @Override
    public final ProgressTrackingStore.ProgressEffect apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return new ProgressTrackingStore.ProgressEffect.ResponseTrack(this.$courseId, this.$chapterId, this.$watchingTime);
    }
}
