/*
 * Untyped RxJava function that casts its input to Throwable and wraps it in a SearchCoursesFeature
 * ErrorLoading effect. Input of another type throws ClassCastException.
 */
package app.learning.courses;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListErrorMapper implements Function {
    public static final ListErrorMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SearchCoursesFeature.Effect.ErrorLoading(it);
    }

    static {
        ListErrorMapper instance = new ListErrorMapper();
        INSTANCE = instance;
    }
}
