package app.choice.mapping;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ChoiceErrorMapperB implements Function {
    public static final ChoiceErrorMapperB INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Turns the error into ErrorLoading, matching the other choice error mappers.
        Throwable it = (Throwable) value;
        Intrinsics.e(it, "it");
        return new ChoiceFeature.Effect.ErrorLoading(it);
    }

    static {
        ChoiceErrorMapperB instance = new ChoiceErrorMapperB();
        INSTANCE = instance;
    }
}
