package app.choice.mapping;

import app.model.artwork.PagedResult;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ChoiceDataUnwrapper implements Function {
    public static final ChoiceDataUnwrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Unwraps a paged response to its data list and drops the paging metadata.
        PagedResult it = (PagedResult) value;
        Intrinsics.e(it, "it");
        return it.getData();
    }

    static {
        ChoiceDataUnwrapper instance = new ChoiceDataUnwrapper();
        INSTANCE = instance;
    }
}
