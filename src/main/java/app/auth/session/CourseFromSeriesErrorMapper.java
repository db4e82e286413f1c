/*
 * Wraps any throwable unchanged in CourseStore.Effect.ErrorLoadingCourseDetails, so a failure
 * becomes an effect value. It holds no state, so every caller uses the one INSTANCE.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a course details failure into ErrorLoadingCourseDetails.
 */
public final class CourseFromSeriesErrorMapper implements Function<Throwable, CourseStore.Effect> {
    public static final CourseFromSeriesErrorMapper INSTANCE = new CourseFromSeriesErrorMapper();

    @Override
    public final CourseStore.Effect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new CourseStore.Effect.ErrorLoadingCourseDetails(error);
    }
}
