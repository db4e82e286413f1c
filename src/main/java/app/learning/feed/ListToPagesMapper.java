package app.learning.feed;

import io.reactivex.functions.Function;
import java.util.List;

/**
 * Shared stateless mapper that wraps a list into a PagesLoaded effect.
 */
public final class ListToPagesMapper implements Function {
    public static final ListToPagesMapper INSTANCE = new ListToPagesMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return new FeedStore.Effect.PagesLoaded(list);
    }
}
