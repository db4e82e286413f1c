/*
 * Wraps any throwable into a FailureFeatured feed effect, carrying the error unchanged, through
 * one shared stateless instance.
 */
package app.learning.feed;

import io.reactivex.functions.Function;

public final class ThrowableToDenyMapper implements Function<Throwable, FeedStore.Effect> {
    public static final ThrowableToDenyMapper INSTANCE = new ThrowableToDenyMapper();

    @Override
    public final FeedStore.Effect apply(Throwable error) {
        return new FeedStore.Effect.FailureFeatured(error);
    }
}
