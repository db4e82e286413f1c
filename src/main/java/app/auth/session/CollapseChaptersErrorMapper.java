/*
 * Wraps any throwable unchanged in CourseStore.Effect.ErrorLoadingSeries, so an error becomes an
 * effect value. It is stateless, so every caller shares the single INSTANCE.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a series failure into ErrorLoadingSeries.
 */
public final class CollapseChaptersErrorMapper implements Function<Throwable, CourseStore.Effect> {
    public static final CollapseChaptersErrorMapper INSTANCE = new CollapseChaptersErrorMapper();

    @Override
    public final CourseStore.Effect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new CourseStore.Effect.ErrorLoadingSeries(error);
    }
}
