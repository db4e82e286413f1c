package app.choice.mapping;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceErrorMapper implements Function<Throwable, TopicsFeature.Effect> {
    public static final ChoiceErrorMapper INSTANCE;

    @Override
    public final TopicsFeature.Effect apply(Throwable value) {
        // Any choice loading error becomes ErrorLoading, so the stream emits an effect instead of
        // terminating.
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new TopicsFeature.Effect.ErrorLoading(it);
    }

    static {
        ChoiceErrorMapper instance = new ChoiceErrorMapper();
        INSTANCE = instance;
    }
}
