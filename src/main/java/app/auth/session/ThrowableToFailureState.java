package app.auth.session;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into a Failure state.
 */
public final class ThrowableToFailureState implements Function {
    public static final ThrowableToFailureState INSTANCE = new ThrowableToFailureState();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new WishFeature.WishState.Failure(error);
    }
}
