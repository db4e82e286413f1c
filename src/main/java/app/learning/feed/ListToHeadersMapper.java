/*
 * Wraps a loaded list, unchanged and unchecked, into a LoadedFeatured feed effect through one
 * shared stateless instance of this mapper.
 */
package app.learning.feed;

import io.reactivex.functions.Function;
import java.util.List;

public final class ListToHeadersMapper implements Function<List, FeedStore.Effect> {
    public static final ListToHeadersMapper INSTANCE = new ListToHeadersMapper();

    @Override
    public final FeedStore.Effect apply(List list) {
        return new FeedStore.Effect.LoadedFeatured(list);
    }
}
