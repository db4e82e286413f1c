package app.choice.mapping;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ChoiceErrorMapper implements Function {
    public static final ChoiceErrorMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Any choice loading error becomes ErrorLoading, so the stream emits an effect instead of
        // terminating.
        Throwable it = (Throwable) value;
        Intrinsics.e(it, "it");
        return new ChoiceFeature.Effect.ErrorLoading(it);
    }

    static {
        ChoiceErrorMapper instance = new ChoiceErrorMapper();
        INSTANCE = instance;
    }
}
