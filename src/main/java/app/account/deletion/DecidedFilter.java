/*
 * Lets a Resolution through only when its state string is exactly "accepted" or "rejected"; every
 * other state is filtered out of the stream.
 */
package app.account.deletion;

import app.net.model.Resolution;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class DecidedFilter implements Predicate<Resolution> {
    public static final DecidedFilter INSTANCE = new DecidedFilter();

    @Override
    public final boolean test(Resolution resolution) {
        Intrinsics.checkNotNullParameter(resolution, "it");
        // getStateOrEmpty is read once per comparison, and a match on "accepted" returns true
        // before the second read.
        return Intrinsics.areEqual(resolution.getStateOrEmpty(), "accepted") || Intrinsics.areEqual(resolution.getStateOrEmpty(), "rejected");
    }
}
