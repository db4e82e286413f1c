package app.learning.feed;

import app.model.artwork.PagedResult;
import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that unwraps the data from a paged result.
 */
public final class ResponseBodyExtractor implements Function {
    public static final ResponseBodyExtractor INSTANCE = new ResponseBodyExtractor();

    @Override
    public final Object apply(Object obj) {
        PagedResult result = (PagedResult) obj;
        return result.getData();
    }
}
