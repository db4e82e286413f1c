/*
 * Tests each course against the courseId carried by the captured wish, comparing the course's int
 * id with the wish's boxed Integer by value.
 */
package app.auth.session;

import app.course.model2.CourseDetails;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only the course whose id equals the CollapseChaptersWish courseId; a null id matches
 * nothing.
 */
public final class CollapseChaptersStopPredicate implements Predicate<CourseDetails> {
    public final CourseStore.CourseWish $wish;

    public CollapseChaptersStopPredicate(CourseStore.CourseWish courseWish) {
        this.$wish = courseWish;
    }

    @Override
    public final boolean test(CourseDetails course) {
        Intrinsics.checkNotNullParameter(this.$wish, "$wish");
        Intrinsics.checkNotNullParameter(course, "it");
        int id = course.getId();
        // The cast requires a CollapseChaptersWish; any other CourseWish throws ClassCastException
        // on the first test.
        Integer courseId = ((CourseStore.CourseWish.CollapseChaptersWish) this.$wish).courseId;
        return courseId != null && id == courseId.intValue();
    }
}
