/*
 * Wraps a Throwable from the deletion stream in an ErrorLoaded effect, so a failure reaches the
 * feature as an ordinary effect.
 */
package app.account.deletion;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(Object obj) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new DeleteAccountFeature.Effect.ErrorLoaded(error);
    }
}
