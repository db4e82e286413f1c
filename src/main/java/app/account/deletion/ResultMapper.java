/*
 * Wraps each emitted Resolution unchanged in a StateReceived effect, so the feature can read its
 * state downstream.
 */
package app.account.deletion;

import app.net.model.Resolution;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Object apply(Object obj) {
        // A non-Resolution emission throws ClassCastException at this cast.
        Resolution resolution = (Resolution) obj;
        Intrinsics.checkNotNullParameter(resolution, "it");
        return new DeleteAccountFeature.Effect.StateReceived(resolution);
    }
}
