/*
 * Stateless mapping function for RxJava, used via INSTANCE. It takes a PagedResult, checks it is
 * not null and emits the result's data object.
 */
package app.course.model;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTitleMapper implements Function {
    public static final ItemTitleMapper INSTANCE = new ItemTitleMapper();

    @Override
    public final Object apply(Object obj) {
        PagedResult pagedResult = (PagedResult) obj;
        Intrinsics.checkNotNullParameter(pagedResult, "it");
        return pagedResult.getData();
    }
}
