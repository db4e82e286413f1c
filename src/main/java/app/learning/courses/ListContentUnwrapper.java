package app.learning.courses;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListContentUnwrapper implements Function {
    public static final ListContentUnwrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Keeps only the data of a paged response and drops the total count; a null response fails
        // the check.
        PagedResult it = (PagedResult) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    static {
        ListContentUnwrapper instance = new ListContentUnwrapper();
        INSTANCE = instance;
    }
}
