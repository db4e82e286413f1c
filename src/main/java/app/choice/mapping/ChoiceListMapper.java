/*
 * Singleton RxJava function that turns a topic page into a LoadedDisciplineItems effect. The
 * effect holds a fresh ArrayList copy of the page data, so later changes to the page's list do not
 * reach it.
 */
package app.choice.mapping;

import app.model.artwork.PagedResult;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import app.course.model.Topic;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceListMapper implements Function<PagedResult<Topic>, TopicsFeature.Effect> {
    public static final ChoiceListMapper INSTANCE;

    @Override
    public final TopicsFeature.Effect apply(PagedResult<Topic> page) {
        Intrinsics.checkNotNullParameter(page, "it");
        return new TopicsFeature.Effect.LoadedDisciplineItems(new ArrayList(page.getData()));
    }

    static {
        ChoiceListMapper instance = new ChoiceListMapper();
        INSTANCE = instance;
    }
}
