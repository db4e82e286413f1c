/*
 * Untyped RxJava function that maps a Throwable to an ErrorLoadingNextPage effect. This effect is
 * distinct from the ErrorLoading effect that ListErrorMapper produces for the same kind of input.
 */
package app.learning.courses;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListRetryErrorMapper implements Function {
    public static final ListRetryErrorMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SearchCoursesFeature.Effect.ErrorLoadingNextPage(it);
    }

    static {
        ListRetryErrorMapper instance = new ListRetryErrorMapper();
        INSTANCE = instance;
    }
}
