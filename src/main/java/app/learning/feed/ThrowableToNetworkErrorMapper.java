/*
 * Wraps any throwable into a FailureTopics feed effect, carrying the error unchanged, through one
 * shared stateless instance of this mapper.
 */
package app.learning.feed;

import io.reactivex.functions.Function;

public final class ThrowableToNetworkErrorMapper implements Function<Throwable, FeedStore.Effect> {
    public static final ThrowableToNetworkErrorMapper INSTANCE = new ThrowableToNetworkErrorMapper();

    @Override
    public final FeedStore.Effect apply(Throwable error) {
        return new FeedStore.Effect.FailureTopics(error);
    }
}
