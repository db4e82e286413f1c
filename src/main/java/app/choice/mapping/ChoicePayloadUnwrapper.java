package app.choice.mapping;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChoicePayloadUnwrapper implements Function {
    public static final ChoicePayloadUnwrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Extracts the data list from a paged response; the count is dropped, and a null response
        // fails the check.
        PagedResult it = (PagedResult) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    static {
        ChoicePayloadUnwrapper instance = new ChoicePayloadUnwrapper();
        INSTANCE = instance;
    }
}
