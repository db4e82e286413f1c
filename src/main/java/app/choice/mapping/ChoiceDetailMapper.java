package app.choice.mapping;

import app.model.artwork.PagedResult;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import app.course.model.Topic;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceDetailMapper implements Function<PagedResult<Topic>, TopicsFeature.Effect> {
    public static final ChoiceDetailMapper INSTANCE;

    @Override
    public final TopicsFeature.Effect apply(PagedResult<Topic> page) {
        // Copies the page data into a new ArrayList for LoadedSoftwareItems, detaching page from the
        // response object.
        Intrinsics.checkNotNullParameter(page, "it");
        return new TopicsFeature.Effect.LoadedSoftwareItems(new ArrayList(page.getData()));
    }

    static {
        ChoiceDetailMapper instance = new ChoiceDetailMapper();
        INSTANCE = instance;
    }
}
