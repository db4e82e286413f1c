/*
 * Wraps any throwable into a FailureNewSeries feed effect, carrying the error unchanged, through
 * one shared stateless instance.
 */
package app.learning.feed;

import io.reactivex.functions.Function;

public final class ThrowableToTimeoutMapper implements Function<Throwable, FeedStore.Effect> {
    public static final ThrowableToTimeoutMapper INSTANCE = new ThrowableToTimeoutMapper();

    @Override
    public final FeedStore.Effect apply(Throwable error) {
        return new FeedStore.Effect.FailureNewSeries(error);
    }
}
