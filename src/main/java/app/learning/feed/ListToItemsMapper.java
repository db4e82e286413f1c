/*
 * Wraps a loaded list, unchanged and unchecked, into a LoadedTopics feed effect through one shared
 * stateless instance.
 */
package app.learning.feed;

import io.reactivex.functions.Function;
import java.util.List;

public final class ListToItemsMapper implements Function<List, FeedStore.Effect> {
    public static final ListToItemsMapper INSTANCE = new ListToItemsMapper();

    @Override
    public final FeedStore.Effect apply(List list) {
        return new FeedStore.Effect.LoadedTopics(list);
    }
}
