/*
 * Flattens a list of topics into a stream that emits each topic in list order and then completes,
 * so an empty list emits nothing.
 */
package app.learning.feed;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import app.course.model.Topic;
import java.util.List;

public final class ListToResultMapper implements Function<List<Topic>, ObservableSource<Topic>> {
    public static final ListToResultMapper INSTANCE = new ListToResultMapper();

    @Override
    public final ObservableSource<Topic> apply(List<Topic> list) {
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(list);
    }
}
