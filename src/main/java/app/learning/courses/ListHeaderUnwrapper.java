/*
 * Singleton RxJava function that unwraps a PagedResult of courses into its data list for further
 * list processing. A null page fails the Kotlin null check instead of reaching getData.
 */
package app.learning.courses;

import app.course.model.CourseModel;
import app.model.artwork.PagedResult;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListHeaderUnwrapper implements Function<PagedResult<CourseModel>, List<CourseModel>> {
    public static final ListHeaderUnwrapper INSTANCE;

    @Override
    public final List<CourseModel> apply(PagedResult<CourseModel> page) {
        Intrinsics.checkNotNullParameter(page, "it");
        return page.getData();
    }

    static {
        ListHeaderUnwrapper instance = new ListHeaderUnwrapper();
        INSTANCE = instance;
    }
}
