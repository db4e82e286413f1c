/*
 * Singleton RxJava function that wraps a topic list in a new PagedResult. It sets the data to that
 * list and the total count to its size, so an empty list yields totalCount 0.
 */
package app.choice.mapping;

import app.model.artwork.PagedResult;

import java.util.List;

import io.reactivex.functions.Function;
import app.course.model.Topic;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceSetBuilder implements Function<List<Topic>, PagedResult<Topic>> {
    public static final ChoiceSetBuilder INSTANCE;

    @Override
    public final PagedResult<Topic> apply(List<Topic> topics) {
        Intrinsics.checkNotNullParameter(topics, "it");
        PagedResult result = new PagedResult<>();
        result.setData(topics);
        result.setTotalCount(topics.size());
        return result;
    }

    static {
        ChoiceSetBuilder instance = new ChoiceSetBuilder();
        INSTANCE = instance;
    }
}
