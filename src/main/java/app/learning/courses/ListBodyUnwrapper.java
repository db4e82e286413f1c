package app.learning.courses;

import app.model.artwork.PagedResult;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ListBodyUnwrapper implements Function {
    public static final ListBodyUnwrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Returns just the data of the paged response; the total count is not passed on.
        PagedResult it = (PagedResult) value;
        Intrinsics.e(it, "it");
        return it.getData();
    }

    static {
        ListBodyUnwrapper instance = new ListBodyUnwrapper();
        INSTANCE = instance;
    }
}
