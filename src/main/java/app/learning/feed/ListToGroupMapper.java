/*
 * Wraps a loaded list, unchanged and unchecked, into a LoadedContinueWatching feed effect through
 * one shared stateless instance.
 */
package app.learning.feed;

import io.reactivex.functions.Function;
import java.util.List;

public final class ListToGroupMapper implements Function<List, FeedStore.Effect> {
    public static final ListToGroupMapper INSTANCE = new ListToGroupMapper();

    @Override
    public final FeedStore.Effect apply(List list) {
        return new FeedStore.Effect.LoadedContinueWatching(list);
    }
}
