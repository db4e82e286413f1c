/*
 * Wraps any throwable into a FailureContinueWatching feed effect, carrying the error unchanged,
 * through one shared stateless instance.
 */
package app.learning.feed;

import io.reactivex.functions.Function;

public final class ThrowableToAuthErrorMapper implements Function<Throwable, FeedStore.Effect> {
    public static final ThrowableToAuthErrorMapper INSTANCE = new ThrowableToAuthErrorMapper();

    @Override
    public final FeedStore.Effect apply(Throwable error) {
        return new FeedStore.Effect.FailureContinueWatching(error);
    }
}
