/*
 * Untyped RxJava function that converts a course-search Throwable into a SearchCoursesFeature
 * ErrorLoading effect. A null input passes the cast but is rejected by the parameter check.
 */
package app.learning.courses;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListFailureMapper implements Function {
    public static final ListFailureMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SearchCoursesFeature.Effect.ErrorLoading(it);
    }

    static {
        ListFailureMapper instance = new ListFailureMapper();
        INSTANCE = instance;
    }
}
