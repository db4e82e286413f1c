/*
 * Wraps a loaded list, unchanged and unchecked, into a LoadedNewCourses feed effect through one
 * shared stateless instance.
 */
package app.learning.feed;

import io.reactivex.functions.Function;
import java.util.List;

public final class ListLoadedMapper implements Function<List, FeedStore.Effect> {
    public static final ListLoadedMapper INSTANCE = new ListLoadedMapper();

    @Override
    public final FeedStore.Effect apply(List list) {
        return new FeedStore.Effect.LoadedNewCourses(list);
    }
}
