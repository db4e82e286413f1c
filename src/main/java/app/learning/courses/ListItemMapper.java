/*
 * Untyped RxJava function that casts its input to a List and returns a LoadedItems effect. The
 * effect holds a new ArrayList copy of that list, so it is independent of the incoming list.
 */
package app.learning.courses;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemMapper implements Function {
    public static final ListItemMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SearchCoursesFeature.Effect.LoadedItems(new ArrayList(it));
    }

    static {
        ListItemMapper instance = new ListItemMapper();
        INSTANCE = instance;
    }
}
