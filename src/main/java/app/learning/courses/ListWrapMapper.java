/*
 * Untyped RxJava function that casts its input to a List and wraps a new ArrayList copy of it in a
 * LoadedCoursesByInstructor effect. A null input fails the parameter check.
 */
package app.learning.courses;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListWrapMapper implements Function {
    public static final ListWrapMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SearchCoursesFeature.Effect.LoadedCoursesByInstructor(new ArrayList(it));
    }

    static {
        ListWrapMapper instance = new ListWrapMapper();
        INSTANCE = instance;
    }
}
