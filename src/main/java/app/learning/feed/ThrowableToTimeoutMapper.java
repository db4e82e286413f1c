package app.learning.feed;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into a Timeout effect.
 */
public final class ThrowableToTimeoutMapper implements Function {
    public static final ThrowableToTimeoutMapper INSTANCE = new ThrowableToTimeoutMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new FeedStore.Effect.Timeout(error);
    }
}
