package app.learning.feed;

import io.reactivex.functions.Function;
import java.util.List;

/**
 * Shared stateless mapper that wraps a list into an ItemsLoaded effect.
 */
public final class ListToItemsMapper implements Function {
    public static final ListToItemsMapper INSTANCE = new ListToItemsMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return new FeedStore.Effect.ItemsLoaded(list);
    }
}
