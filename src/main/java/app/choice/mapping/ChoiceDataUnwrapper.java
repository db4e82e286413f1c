/*
 * Singleton RxJava function that strips the paging wrapper from a topic page and returns its data
 * list as is. A null page fails the Kotlin parameter check before getData is reached.
 */
package app.choice.mapping;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;
import app.course.model.Topic;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceDataUnwrapper implements Function<PagedResult<Topic>, List<Topic>> {
    public static final ChoiceDataUnwrapper INSTANCE;

    @Override
    public final List<Topic> apply(PagedResult<Topic> page) {
        Intrinsics.checkNotNullParameter(page, "it");
        return page.getData();
    }

    static {
        ChoiceDataUnwrapper instance = new ChoiceDataUnwrapper();
        INSTANCE = instance;
    }
}
