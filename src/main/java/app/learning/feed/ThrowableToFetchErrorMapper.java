/*
 * Wraps any throwable into a FailureNewCourses feed effect, carrying the error unchanged, through
 * one shared stateless instance.
 */
package app.learning.feed;

import io.reactivex.functions.Function;

public final class ThrowableToFetchErrorMapper implements Function<Throwable, FeedStore.Effect> {
    public static final ThrowableToFetchErrorMapper INSTANCE = new ThrowableToFetchErrorMapper();

    @Override
    public final FeedStore.Effect apply(Throwable error) {
        return new FeedStore.Effect.FailureNewCourses(error);
    }
}
