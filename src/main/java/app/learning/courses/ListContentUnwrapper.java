/*
 * Singleton RxJava function that takes a page of courses and returns only its data list,
 * discarding the paging wrapper. A null page is rejected by the parameter check before getData
 * runs.
 */
package app.learning.courses;

import app.course.model.CourseModel;
import app.model.artwork.PagedResult;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListContentUnwrapper implements Function<PagedResult<CourseModel>, List<CourseModel>> {
    public static final ListContentUnwrapper INSTANCE;

    @Override
    public final List<CourseModel> apply(PagedResult<CourseModel> page) {
        Intrinsics.checkNotNullParameter(page, "it");
        return page.getData();
    }

    static {
        ListContentUnwrapper instance = new ListContentUnwrapper();
        INSTANCE = instance;
    }
}
