package app.auth.session;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into an Error state.
 */
public final class ThrowableToErrorState implements Function {
    public static final ThrowableToErrorState INSTANCE = new ThrowableToErrorState();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new WishFeature.WishState.Error(error);
    }
}
