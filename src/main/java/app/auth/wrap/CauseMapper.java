/*
 * Wraps a Throwable in an ErrorLoadingSeries effect, so a failed series load becomes an effect
 * instead of ending the stream.
 */
package app.auth.wrap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CauseMapper implements Function {
    public static final CauseMapper INSTANCE = new CauseMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return new CoursesFeature.Effect.ErrorLoadingSeries(error);
    }
}
