/*
 * Converts a Throwable into an ErrorLoaded effect carrying the original error, for use where a
 * stream failure must become an effect.
 */
package app.account.deletion;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackErrorMapper implements Function {
    public static final FallbackErrorMapper INSTANCE = new FallbackErrorMapper();

    @Override
    public final Object apply(Object obj) {
        // A value that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new DeleteAccountFeature.Effect.ErrorLoaded(error);
    }
}
