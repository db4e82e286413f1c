/*
 * Copies an emitted list into a new ArrayList and wraps it in a FinishedLoadMoreCourses effect.
 */
package app.auth.wrap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListWrapper implements Function {
    public static final ListWrapper INSTANCE = new ListWrapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // The copy is shallow: it detaches the list from the source, but not its elements.
        return new CoursesFeature.Effect.FinishedLoadMoreCourses(new ArrayList(list));
    }
}
