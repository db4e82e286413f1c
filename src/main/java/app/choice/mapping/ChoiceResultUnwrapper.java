package app.choice.mapping;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceResultUnwrapper implements Function {
    public static final ChoiceResultUnwrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Returns the data list of the paged response; its total count is not passed on.
        PagedResult it = (PagedResult) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    static {
        ChoiceResultUnwrapper instance = new ChoiceResultUnwrapper();
        INSTANCE = instance;
    }
}
