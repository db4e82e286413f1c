/*
 * Singleton RxJava function that unwraps a topic page into its data list, so that list operators
 * can work on the topics. A null page fails the Kotlin parameter check.
 */
package app.choice.mapping;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;
import app.course.model.Topic;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceResultUnwrapper implements Function<PagedResult<Topic>, List<Topic>> {
    public static final ChoiceResultUnwrapper INSTANCE;

    @Override
    public final List<Topic> apply(PagedResult<Topic> page) {
        Intrinsics.checkNotNullParameter(page, "it");
        return page.getData();
    }

    static {
        ChoiceResultUnwrapper instance = new ChoiceResultUnwrapper();
        INSTANCE = instance;
    }
}
