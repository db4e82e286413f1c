/*
 * Singleton RxJava function that turns a topic-loading failure into a TopicsFeature ErrorLoading
 * effect carrying the original Throwable, so the error continues downstream as an ordinary effect
 * value.
 */
package app.choice.mapping;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceErrorMapper implements Function<Throwable, TopicsFeature.Effect> {
    public static final ChoiceErrorMapper INSTANCE;

    @Override
    public final TopicsFeature.Effect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new TopicsFeature.Effect.ErrorLoading(error);
    }

    static {
        ChoiceErrorMapper instance = new ChoiceErrorMapper();
        INSTANCE = instance;
    }
}
