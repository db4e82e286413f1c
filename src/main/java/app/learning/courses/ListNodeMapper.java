/*
 * Untyped RxJava function that turns a course list into a LoadedNextItems effect built from a
 * fresh ArrayList copy. A non-List input throws ClassCastException at the cast.
 */
package app.learning.courses;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListNodeMapper implements Function {
    public static final ListNodeMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SearchCoursesFeature.Effect.LoadedNextItems(new ArrayList(it));
    }

    static {
        ListNodeMapper instance = new ListNodeMapper();
        INSTANCE = instance;
    }
}
