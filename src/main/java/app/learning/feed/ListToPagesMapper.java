/*
 * Wraps a loaded list, unchanged and unchecked, into a LoadedNewSeries feed effect through one
 * shared stateless instance.
 */
package app.learning.feed;

import io.reactivex.functions.Function;
import java.util.List;

public final class ListToPagesMapper implements Function<List, FeedStore.Effect> {
    public static final ListToPagesMapper INSTANCE = new ListToPagesMapper();

    @Override
    public final FeedStore.Effect apply(List list) {
        return new FeedStore.Effect.LoadedNewSeries(list);
    }
}
