/*
 * Singleton RxJava function that wraps a non-null Throwable in a TopicsFeature ErrorLoading
 * effect. For any input it produces the same kind of effect as ChoiceErrorMapper and
 * ChoiceFailureMapper.
 */
package app.choice.mapping;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceErrorMapperB implements Function<Throwable, TopicsFeature.Effect> {
    public static final ChoiceErrorMapperB INSTANCE;

    @Override
    public final TopicsFeature.Effect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new TopicsFeature.Effect.ErrorLoading(error);
    }

    static {
        ChoiceErrorMapperB instance = new ChoiceErrorMapperB();
        INSTANCE = instance;
    }
}
