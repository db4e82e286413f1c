/*
 * Wraps a Throwable in an ErrorRemovingFromContinueWatching effect, so a failed removal reaches
 * the store as an effect rather than ending the stream.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper implements Function<Throwable, ContinueWatchingStore.Effect> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final ContinueWatchingStore.Effect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new ContinueWatchingStore.Effect.ErrorRemovingFromContinueWatching(error);
    }
}
