/*
 * Wraps each loaded CourseDetails in a LoadedCourse effect. This is the effect that
 * ResultWithCountMapper later expands with a pre-play load.
 */
package app.auth.session;

import app.course.model2.CourseDetails;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EntryMapper implements Function<CourseDetails, CourseStore.Effect> {
    public static final EntryMapper INSTANCE = new EntryMapper();

    @Override
    public final CourseStore.Effect apply(CourseDetails courseDetails) {
        Intrinsics.checkNotNullParameter(courseDetails, "it");
        return new CourseStore.Effect.LoadedCourse(courseDetails);
    }
}
