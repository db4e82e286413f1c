/*
 * Converts a load-more failure into an ErrorLoadMore effect carrying the original error.
 */
package app.auth.wrap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper2 implements Function {
    public static final ErrorMapper2 INSTANCE = new ErrorMapper2();

    @Override
    public final Object apply(Object obj) {
        // A value that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new CoursesFeature.Effect.ErrorLoadMore(error);
    }
}
