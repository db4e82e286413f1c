/*
 * Maps any failure to a ProgressEffect.ErrorProgress holding the same throwable, turning an error
 * into an ordinary effect value. The mapper keeps no state, so the one INSTANCE serves every
 * caller.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a progress request failure into ErrorProgressEffect.
 */
public final class ChapterProgressErrorMapper implements Function<Throwable, ProgressTrackingStore.ProgressEffect> {
    public static final ChapterProgressErrorMapper INSTANCE = new ChapterProgressErrorMapper();

    @Override
    public final ProgressTrackingStore.ProgressEffect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new ProgressTrackingStore.ProgressEffect.ErrorProgress(error);
    }
}
