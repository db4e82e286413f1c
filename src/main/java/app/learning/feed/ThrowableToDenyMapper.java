package app.learning.feed;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into a Denied effect.
 */
public final class ThrowableToDenyMapper implements Function {
    public static final ThrowableToDenyMapper INSTANCE = new ThrowableToDenyMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new FeedStore.Effect.Denied(error);
    }
}
