/*
 * Same as the other PagedResult mappers: the single INSTANCE casts the input to PagedResult,
 * rejects null and returns getData() unchanged for the downstream stage.
 */
package app.course.model;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ItemKeyMapper implements Function {
    public static final ItemKeyMapper INSTANCE = new ItemKeyMapper();

    @Override
    public final Object apply(Object obj) {
        PagedResult pagedResult = (PagedResult) obj;
        Intrinsics.checkNotNullParameter(pagedResult, "it");
        return pagedResult.getData();
    }
}
