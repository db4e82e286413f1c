package app.learning.feed;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into an AuthError effect.
 */
public final class ThrowableToAuthErrorMapper implements Function {
    public static final ThrowableToAuthErrorMapper INSTANCE = new ThrowableToAuthErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new FeedStore.Effect.AuthError(error);
    }
}
