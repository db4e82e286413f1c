/*
 * Singleton RxJava function that takes a paged topic result and returns its data list, dropping
 * the paging wrapper. A null page is rejected before getData is called.
 */
package app.choice.mapping;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;
import app.course.model.Topic;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChoicePayloadUnwrapper implements Function<PagedResult<Topic>, List<Topic>> {
    public static final ChoicePayloadUnwrapper INSTANCE;

    @Override
    public final List<Topic> apply(PagedResult<Topic> page) {
        Intrinsics.checkNotNullParameter(page, "it");
        return page.getData();
    }

    static {
        ChoicePayloadUnwrapper instance = new ChoicePayloadUnwrapper();
        INSTANCE = instance;
    }
}
