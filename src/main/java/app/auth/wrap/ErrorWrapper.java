/*
 * Wraps a Throwable in an ErrorLoadingCourses effect, so a failed course load becomes an effect.
 */
package app.auth.wrap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWrapper implements Function {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

    @Override
    public final Object apply(Object obj) {
        // A value that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new CoursesFeature.Effect.ErrorLoadingCourses(error);
    }
}
