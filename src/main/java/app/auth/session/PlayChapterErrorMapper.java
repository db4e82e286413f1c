/*
 * Wraps any throwable unchanged in CourseStore.Effect.ErrorLoadingPrePLay, turning a failure into
 * an effect value. Being stateless, it is shared through INSTANCE.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a pre-play loading failure into ErrorLoadingPrePlay.
 */
public final class PlayChapterErrorMapper implements Function<Throwable, CourseStore.Effect> {
    public static final PlayChapterErrorMapper INSTANCE = new PlayChapterErrorMapper();

    @Override
    public final CourseStore.Effect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new CourseStore.Effect.ErrorLoadingPrePLay(error);
    }
}
