/*
 * Turns any non-null emission into a SuccessDeleted effect, ignoring the emitted value entirely.
 */
package app.account.deletion;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyResultMapper implements Function {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final Object apply(Object obj) {
        // The value is checked for null and then discarded; a null input throws before any effect
        // is built.
        Intrinsics.checkNotNullParameter(obj, "it");
        // No account payload: the model is null.
        return new DeleteAccountFeature.Effect.SuccessDeleted(null);
    }
}
