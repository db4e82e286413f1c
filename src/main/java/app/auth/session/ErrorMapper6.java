package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a series failure into ErrorLoadingSeries.
 */
public final class ErrorMapper6 implements Function {
    public static final ErrorMapper6 INSTANCE = new ErrorMapper6();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new CourseStore.CourseEffect.ErrorLoadingSeries(error);
    }
}
