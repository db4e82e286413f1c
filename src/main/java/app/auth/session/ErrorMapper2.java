package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a DRM loading failure into ErrorLoadingDrm.
 */
public final class ErrorMapper2 implements Function<Throwable, CourseStore.Effect> {
    public static final ErrorMapper2 INSTANCE = new ErrorMapper2();

    @Override
    public final CourseStore.Effect apply(Throwable obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new CourseStore.Effect.ErrorLoadingDrm(error);
    }
}
