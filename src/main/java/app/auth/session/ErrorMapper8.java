package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a course details failure into ErrorLoadingCourseDetails.
 */
public final class ErrorMapper8 implements Function<Throwable, CourseStore.Effect> {
    public static final ErrorMapper8 INSTANCE = new ErrorMapper8();

    @Override
    public final CourseStore.Effect apply(Throwable obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new CourseStore.Effect.ErrorLoadingCourseDetails(error);
    }
}
