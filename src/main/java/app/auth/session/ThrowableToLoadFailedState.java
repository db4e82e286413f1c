package app.auth.session;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into an ErrorLoadingPrePLay effect.
 */
public final class ThrowableToLoadFailedState implements Function<Throwable, CourseStore.Effect> {
    public static final ThrowableToLoadFailedState INSTANCE = new ThrowableToLoadFailedState();

    @Override
    public final CourseStore.Effect apply(Throwable error) {
        return new CourseStore.Effect.ErrorLoadingPrePLay(error);
    }
}
