package app.auth.session;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into an ErrorLoadingSeries effect.
 */
public final class ThrowableToFailureState implements Function<Throwable, CourseStore.Effect> {
    public static final ThrowableToFailureState INSTANCE = new ThrowableToFailureState();

    @Override
    public final CourseStore.Effect apply(Throwable error) {
        return new CourseStore.Effect.ErrorLoadingSeries(error);
    }
}
