package app.auth.session;

import app.course.model2.CourseDetails;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.ArrayList;

/**
 * Turns loaded course details into an ExpandChapters effect for the wish this mapper was built
 * with.
 */
public final class WishListMapper implements Function<CourseDetails, ObservableSource<CourseStore.Effect>> {
    public final CourseStore.CourseWish wish;

    public WishListMapper(CourseStore.CourseWish wish) {
        this.wish = wish;
    }

    @Override
    public final ObservableSource<CourseStore.Effect> apply(CourseDetails details) {
        // The cast assumes the wish is an ExpandChaptersWish; any other wish throws
        // ClassCastException here.
        CourseStore.CourseWish.ExpandChaptersWish byId = (CourseStore.CourseWish.ExpandChaptersWish) this.wish;
        CourseStore.Effect.ExpandChapters loaded = new CourseStore.Effect.ExpandChapters(byId.courseId,
                new ArrayList<>(details.getChapters()), byId.index);
        return new io.reactivex.internal.operators.observable.ObservableJust<>(loaded);
    }
}
