package app.auth.session;

import app.learning.domain.model.CourseDetails;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a course from a series in LoadedCourseFromSeries together with the requested chapter id,
 * which may be null.
 */
public final class NumberMapper implements Function {
    public final Integer $chapterId;

    public NumberMapper(Integer chapterId) {
        this.$chapterId = chapterId;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((CourseDetails) obj, "it");
        return new CourseStore.CourseEffect.LoadedCourseFromSeries((CourseDetails) obj, this.$chapterId);
    }
}
