package app.learning.courses;

import app.model.artwork.PagedResult;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ListHeaderUnwrapper implements Function {
    public static final ListHeaderUnwrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Unwraps the paged response to its data list; paging fields such as the total count are
        // discarded.
        PagedResult it = (PagedResult) value;
        Intrinsics.e(it, "it");
        return it.getData();
    }

    static {
        ListHeaderUnwrapper instance = new ListHeaderUnwrapper();
        INSTANCE = instance;
    }
}
