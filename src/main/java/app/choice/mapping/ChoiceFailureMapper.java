package app.choice.mapping;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ChoiceFailureMapper implements Function {
    public static final ChoiceFailureMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Maps the failure to ErrorLoading, the same effect that ChoiceErrorMapper produces.
        Throwable it = (Throwable) value;
        Intrinsics.e(it, "it");
        return new ChoiceFeature.Effect.ErrorLoading(it);
    }

    static {
        ChoiceFailureMapper instance = new ChoiceFailureMapper();
        INSTANCE = instance;
    }
}
