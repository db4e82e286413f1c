package app.choice.mapping;

import app.model.artwork.PagedResult;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ChoicePayloadUnwrapper implements Function {
    public static final ChoicePayloadUnwrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Extracts the data list from a paged response; the count is dropped, and a null response
        // fails the check.
        PagedResult it = (PagedResult) value;
        Intrinsics.e(it, "it");
        return it.getData();
    }

    static {
        ChoicePayloadUnwrapper instance = new ChoicePayloadUnwrapper();
        INSTANCE = instance;
    }
}
