/*
 * Singleton RxJava function that maps a topic-loading Throwable to a TopicsFeature ErrorLoading
 * effect holding that same Throwable. A null error is rejected by the parameter check.
 */
package app.choice.mapping;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceFailureMapper implements Function<Throwable, TopicsFeature.Effect> {
    public static final ChoiceFailureMapper INSTANCE;

    @Override
    public final TopicsFeature.Effect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new TopicsFeature.Effect.ErrorLoading(error);
    }

    static {
        ChoiceFailureMapper instance = new ChoiceFailureMapper();
        INSTANCE = instance;
    }
}
