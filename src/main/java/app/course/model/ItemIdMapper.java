/*
 * Mapping function for RxJava, shared through INSTANCE. It casts each input to PagedResult, throws
 * if it is null, and returns its data.
 */
package app.course.model;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIdMapper implements Function {
    public static final ItemIdMapper INSTANCE = new ItemIdMapper();

    @Override
    public final Object apply(Object obj) {
        PagedResult pagedResult = (PagedResult) obj;
        Intrinsics.checkNotNullParameter(pagedResult, "it");
        return pagedResult.getData();
    }
}
