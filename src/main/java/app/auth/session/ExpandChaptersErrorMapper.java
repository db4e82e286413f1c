/*
 * Wraps any throwable unchanged in CourseStore.Effect.ErrorLoadingSeries, producing an effect
 * value instead of an error. It has no state, so the single INSTANCE serves everyone.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a series failure into ErrorLoadingSeries, like CollapseChaptersErrorMapper.
 */
public final class ExpandChaptersErrorMapper implements Function<Throwable, CourseStore.Effect> {
    public static final ExpandChaptersErrorMapper INSTANCE = new ExpandChaptersErrorMapper();

    @Override
    public final CourseStore.Effect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new CourseStore.Effect.ErrorLoadingSeries(error);
    }
}
