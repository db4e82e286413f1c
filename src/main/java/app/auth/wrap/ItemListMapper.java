/*
 * Copies an emitted list into a new ArrayList and wraps it in a LoadedCourses effect.
 */
package app.auth.wrap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMapper implements Function {
    public static final ItemListMapper INSTANCE = new ItemListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // The copy is shallow: the effect gets its own list, but it shares the element objects.
        return new CoursesFeature.Effect.LoadedCourses(new ArrayList(list));
    }
}
