/*
 * Turns a failure Throwable into an ErrorLoaded effect that holds that same error object, letting
 * the stream continue with an effect instead of terminating.
 */
package app.account.deletion;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FailureMapper implements Function {
    public static final FailureMapper INSTANCE = new FailureMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new DeleteAccountFeature.Effect.ErrorLoaded(error);
    }
}
