/*
 * Copies an emitted list into a new ArrayList and wraps it in a FinishedLoadMoreSeries effect.
 */
package app.auth.wrap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListMapper implements Function {
    public static final ListMapper INSTANCE = new ListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // The copy is shallow, so the effect's list is separate from the source while its elements
        // are shared.
        return new CoursesFeature.Effect.FinishedLoadMoreSeries(new ArrayList(list));
    }
}
