/*
 * Stateless RxJava function, shared as INSTANCE. It returns the data of each incoming PagedResult
 * and throws on null or on a non-PagedResult input.
 */
package app.course.model;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ItemUrlMapper implements Function {
    public static final ItemUrlMapper INSTANCE = new ItemUrlMapper();

    @Override
    public final Object apply(Object obj) {
        PagedResult pagedResult = (PagedResult) obj;
        Intrinsics.checkNotNullParameter(pagedResult, "it");
        return pagedResult.getData();
    }
}
