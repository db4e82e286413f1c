/*
 * Singleton RxJava function that expands a topic list into an ObservableSource emitting each
 * element in order and then completing. A null list fails the parameter check before any
 * observable is created.
 */
package app.choice.mapping;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import app.course.model.Topic;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import kotlin.jvm.internal.Intrinsics;

public final class LearningListWrapperB implements Function<List<Topic>, ObservableSource<Topic>> {
    public static final LearningListWrapperB INSTANCE;

    @Override
    public final ObservableSource<Topic> apply(List<Topic> topics) {
        // Wraps the list in ObservableFromIterable, the same way as the other LearningListWrapper classes.
        Intrinsics.checkNotNullParameter(topics, "it");
        return new ObservableFromIterable<>(topics);
    }

    static {
        LearningListWrapperB instance = new LearningListWrapperB();
        INSTANCE = instance;
    }
}
