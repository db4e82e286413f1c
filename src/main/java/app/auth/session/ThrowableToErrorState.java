package app.auth.session;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into an ErrorLoadingCourseDetails effect.
 */
public final class ThrowableToErrorState implements Function<Throwable, CourseStore.Effect> {
    public static final ThrowableToErrorState INSTANCE = new ThrowableToErrorState();

    @Override
    public final CourseStore.Effect apply(Throwable error) {
        return new CourseStore.Effect.ErrorLoadingCourseDetails(error);
    }
}
