package app.choice.mapping;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import app.course.model.Topic;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import kotlin.jvm.internal.Intrinsics;

public final class LearningListWrapper implements Function<List<Topic>, ObservableSource<Topic>> {
    public static final LearningListWrapper INSTANCE;

    @Override
    public final ObservableSource<Topic> apply(List<Topic> topics) {
        // Wraps the list in ObservableFromIterable so topics can be returned from this function; a null list fails the
        // check first.
        Intrinsics.checkNotNullParameter(topics, "it");
        return new ObservableFromIterable<>(topics);
    }

    static {
        LearningListWrapper instance = new LearningListWrapper();
        INSTANCE = instance;
    }
}
