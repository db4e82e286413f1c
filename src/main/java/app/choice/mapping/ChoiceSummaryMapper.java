/*
 * Singleton RxJava function that turns a topic page into a LoadedCategoryItems effect. The page
 * data is first copied into a new ArrayList, so the effect does not share the page's list.
 */
package app.choice.mapping;

import app.model.artwork.PagedResult;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import app.course.model.Topic;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceSummaryMapper implements Function<PagedResult<Topic>, TopicsFeature.Effect> {
    public static final ChoiceSummaryMapper INSTANCE;

    @Override
    public final TopicsFeature.Effect apply(PagedResult<Topic> page) {
        Intrinsics.checkNotNullParameter(page, "it");
        return new TopicsFeature.Effect.LoadedCategoryItems(new ArrayList(page.getData()));
    }

    static {
        ChoiceSummaryMapper instance = new ChoiceSummaryMapper();
        INSTANCE = instance;
    }
}
