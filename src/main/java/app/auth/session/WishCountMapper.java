package app.auth.session;

import app.course.model2.CourseDetails;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds CollapseChaptersEffect from the wish's course id and index plus the course's chapter
 * count.
 */
public final class WishCountMapper implements Function<CourseDetails, ObservableSource<CourseStore.Effect>> {
    public final CourseStore.CourseWish $wish;

    public WishCountMapper(CourseStore.CourseWish courseWish) {
        this.$wish = courseWish;
    }

    @Override
    public final ObservableSource<CourseStore.Effect> apply(CourseDetails obj) {
        CourseStore.CourseWish courseWish = this.$wish;
        Intrinsics.checkNotNullParameter(courseWish, "$wish");
        Intrinsics.checkNotNullParameter((CourseDetails) obj, "it");
        // The count is the chapters list size, e.g. 12 chapters gives 12.
        return new ObservableJust<>(new CourseStore.Effect.CollapseChapters(((CourseStore.CourseWish.CollapseChaptersWish) courseWish).courseId, ((CourseStore.CourseWish.CollapseChaptersWish) this.$wish).index, Integer.valueOf(((CourseDetails) obj).getChapters().size())));
    }
}
