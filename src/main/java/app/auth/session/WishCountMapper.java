package app.auth.session;

import app.learning.domain.model.CourseDetails;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds CollapseChaptersEffect from the wish's course id and index plus the course's chapter
 * count.
 */
public final class WishCountMapper implements Function {
    public final CourseStore.CourseWish $wish;

    public WishCountMapper(CourseStore.CourseWish courseWish) {
        this.$wish = courseWish;
    }

    @Override
    public final Object apply(Object obj) {
        CourseStore.CourseWish courseWish = this.$wish;
        Intrinsics.checkNotNullParameter(courseWish, "$wish");
        Intrinsics.checkNotNullParameter((CourseDetails) obj, "it");
        // The count is the chapters list size, e.g. 12 chapters gives 12.
        return new ObservableJust<>(new CourseStore.CourseEffect.CollapseChaptersEffect(((CourseStore.CourseWish.CollapseChaptersWish) courseWish).courseId, ((CourseStore.CourseWish.CollapseChaptersWish) this.$wish).index, Integer.valueOf(((CourseDetails) obj).getChapters().size())));
    }
}
