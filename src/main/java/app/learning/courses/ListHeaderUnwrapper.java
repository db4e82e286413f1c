package app.learning.courses;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListHeaderUnwrapper implements Function {
    public static final ListHeaderUnwrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Unwraps the paged response to its data list; paging fields such as the total count are
        // discarded.
        PagedResult it = (PagedResult) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    static {
        ListHeaderUnwrapper instance = new ListHeaderUnwrapper();
        INSTANCE = instance;
    }
}
