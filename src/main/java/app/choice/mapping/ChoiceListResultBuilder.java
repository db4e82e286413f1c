/*
 * Singleton RxJava function that packs a topic list back into a new PagedResult, which is the
 * reverse of the unwrapper functions.
 */
package app.choice.mapping;

import app.model.artwork.PagedResult;

import java.util.List;

import io.reactivex.functions.Function;
import app.course.model.Topic;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceListResultBuilder implements Function<List<Topic>, PagedResult<Topic>> {
    public static final ChoiceListResultBuilder INSTANCE;

    @Override
    public final PagedResult<Topic> apply(List<Topic> topics) {
        Intrinsics.checkNotNullParameter(topics, "it");
        PagedResult result = new PagedResult<>();
        result.setData(topics);
        // The total count is taken from the list itself, so a list of three topics gives
        // totalCount 3 whatever total the list originally came from.
        result.setTotalCount(topics.size());
        return result;
    }

    static {
        ChoiceListResultBuilder instance = new ChoiceListResultBuilder();
        INSTANCE = instance;
    }
}
