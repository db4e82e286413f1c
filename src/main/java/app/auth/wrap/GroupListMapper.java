/*
 * Copies an emitted list into a new ArrayList and wraps it in a LoadedSeries effect.
 */
package app.auth.wrap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GroupListMapper implements Function {
    public static final GroupListMapper INSTANCE = new GroupListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // The copy is shallow, so later changes to the source list do not reach the effect, but
        // the elements are shared.
        return new CoursesFeature.Effect.LoadedSeries(new ArrayList(list));
    }
}
