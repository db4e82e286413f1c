/*
 * Stateless mapping function for RxJava, used through INSTANCE. It turns a non-null PagedResult
 * into its data; any other type fails the cast.
 */
package app.course.model;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ItemNameMapper implements Function {
    public static final ItemNameMapper INSTANCE = new ItemNameMapper();

    @Override
    public final Object apply(Object obj) {
        PagedResult pagedResult = (PagedResult) obj;
        Intrinsics.checkNotNullParameter(pagedResult, "it");
        return pagedResult.getData();
    }
}
