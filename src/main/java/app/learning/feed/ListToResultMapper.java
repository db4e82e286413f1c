package app.learning.feed;

import io.reactivex.functions.Function;
import java.util.List;

/**
 * Shared stateless mapper that wraps a list into a single-value result.
 */
public final class ListToResultMapper implements Function {
    public static final ListToResultMapper INSTANCE = new ListToResultMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(list);
    }
}
