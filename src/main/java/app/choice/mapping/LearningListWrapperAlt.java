/*
 * Singleton function shaped for flatMap that turns a topic list into an ObservableSource. The
 * source emits each topic in list order and then completes; an empty list completes at once
 * without emitting anything.
 */
package app.choice.mapping;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import app.course.model.Topic;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import kotlin.jvm.internal.Intrinsics;

public final class LearningListWrapperAlt implements Function<List<Topic>, ObservableSource<Topic>> {
    public static final LearningListWrapperAlt INSTANCE;

    @Override
    public final ObservableSource<Topic> apply(List<Topic> topics) {
        // Wraps the list in ObservableFromIterable, the same way LearningListWrapper does.
        Intrinsics.checkNotNullParameter(topics, "it");
        return new ObservableFromIterable<>(topics);
    }

    static {
        LearningListWrapperAlt instance = new LearningListWrapperAlt();
        INSTANCE = instance;
    }
}
