/*
 * Wraps any throwable unchanged in ProgressEffect.ErrorProgress, making a failure a ProgressEffect
 * value. No state is kept, so one INSTANCE is shared, and the null check rejects a null throwable
 * at once.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a progress failure into ErrorProgressEffect, like ChapterProgressErrorMapper.
 */
public final class CourseSessionErrorMapper implements Function<Throwable, ProgressTrackingStore.ProgressEffect> {
    public static final CourseSessionErrorMapper INSTANCE = new CourseSessionErrorMapper();

    @Override
    public final ProgressTrackingStore.ProgressEffect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new ProgressTrackingStore.ProgressEffect.ErrorProgress(error);
    }
}
