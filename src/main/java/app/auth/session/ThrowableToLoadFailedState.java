package app.auth.session;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into a LoadFailed state.
 */
public final class ThrowableToLoadFailedState implements Function {
    public static final ThrowableToLoadFailedState INSTANCE = new ThrowableToLoadFailedState();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new WishFeature.WishState.LoadFailed(error);
    }
}
