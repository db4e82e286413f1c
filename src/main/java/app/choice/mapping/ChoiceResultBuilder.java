/*
 * Singleton RxJava function that builds a new PagedResult around a topic list. The list is handed
 * to setData and its size becomes the total count; for example, five topics give totalCount 5.
 */
package app.choice.mapping;

import app.model.artwork.PagedResult;

import java.util.List;

import io.reactivex.functions.Function;
import app.course.model.Topic;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceResultBuilder implements Function<List<Topic>, PagedResult<Topic>> {
    public static final ChoiceResultBuilder INSTANCE;

    @Override
    public final PagedResult<Topic> apply(List<Topic> topics) {
        Intrinsics.checkNotNullParameter(topics, "it");
        PagedResult result = new PagedResult<>();
        result.setData(topics);
        result.setTotalCount(topics.size());
        return result;
    }

    static {
        ChoiceResultBuilder instance = new ChoiceResultBuilder();
        INSTANCE = instance;
    }
}
