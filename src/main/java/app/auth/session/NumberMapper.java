/*
 * Wraps loaded CourseDetails in a LoadedCourseFromSeria effect, together with the chapter id
 * captured at construction. The chapter id is boxed and unchecked, so it may be null.
 */
package app.auth.session;

import app.course.model2.CourseDetails;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NumberMapper implements Function<CourseDetails, CourseStore.Effect> {
    public final Integer $chapterId;

    public NumberMapper(Integer chapterId) {
        this.$chapterId = chapterId;
    }

    @Override
    public final CourseStore.Effect apply(CourseDetails courseDetails) {
        Intrinsics.checkNotNullParameter(courseDetails, "it");
        return new CourseStore.Effect.LoadedCourseFromSeria(courseDetails, this.$chapterId);
    }
}
