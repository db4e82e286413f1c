/*
 * Turns a Throwable into an ErrorLoadMore effect that holds the same error, for a failed load-more
 * request.
 */
package app.auth.wrap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Produces the same ErrorLoadMore effect as ErrorMapper2.
 */
public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new CoursesFeature.Effect.ErrorLoadMore(error);
    }
}
