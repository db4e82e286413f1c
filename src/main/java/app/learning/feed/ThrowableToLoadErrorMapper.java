/*
 * Wraps any throwable into a FailureUserProfile feed effect, carrying the error unchanged, through
 * one shared stateless instance.
 */
package app.learning.feed;

import io.reactivex.functions.Function;

public final class ThrowableToLoadErrorMapper implements Function<Throwable, FeedStore.Effect> {
    public static final ThrowableToLoadErrorMapper INSTANCE = new ThrowableToLoadErrorMapper();

    @Override
    public final FeedStore.Effect apply(Throwable error) {
        return new FeedStore.Effect.FailureUserProfile(error);
    }
}
