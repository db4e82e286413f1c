/*
 * Unwraps a paged topic result to its data list and drops the paging wrapper; whatever getData
 * returns is passed on as is.
 */
package app.learning.feed;

import app.model.artwork.PagedResult;
import io.reactivex.functions.Function;
import app.course.model.Topic;
import java.util.List;

public final class ResponseBodyExtractor implements Function<PagedResult<Topic>, List<Topic>> {
    public static final ResponseBodyExtractor INSTANCE = new ResponseBodyExtractor();

    @Override
    public final List<Topic> apply(PagedResult<Topic> result) {
        return result.getData();
    }
}
