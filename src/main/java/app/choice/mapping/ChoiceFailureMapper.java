package app.choice.mapping;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceFailureMapper implements Function<Throwable, TopicsFeature.Effect> {
    public static final ChoiceFailureMapper INSTANCE;

    @Override
    public final TopicsFeature.Effect apply(Throwable value) {
        // Maps the failure to ErrorLoading, the same effect that ChoiceErrorMapper produces.
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new TopicsFeature.Effect.ErrorLoading(it);
    }

    static {
        ChoiceFailureMapper instance = new ChoiceFailureMapper();
        INSTANCE = instance;
    }
}
