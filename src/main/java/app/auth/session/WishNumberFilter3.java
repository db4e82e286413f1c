package app.auth.session;

import app.learning.domain.model.CourseDetails;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only the course whose id equals the CollapseChaptersWish courseId; a null id matches
 * nothing.
 */
public final class WishNumberFilter3 implements Predicate {
    public final CourseStore.CourseWish $wish;

    public WishNumberFilter3(CourseStore.CourseWish courseWish) {
        this.$wish = courseWish;
    }

    @Override
    public final boolean test(Object obj) {
        CourseStore.CourseWish courseWish = this.$wish;
        Intrinsics.checkNotNullParameter(courseWish, "$wish");
        Intrinsics.checkNotNullParameter((CourseDetails) obj, "it");
        int id = ((CourseDetails) obj).getId();
        Integer courseId = ((CourseStore.CourseWish.CollapseChaptersWish) courseWish).courseId;
        return courseId != null && id == courseId.intValue();
    }
}
