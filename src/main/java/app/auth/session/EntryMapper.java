package app.auth.session;

import app.learning.domain.model.CourseDetails;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a loaded CourseDetails in LoadedCourse.
 */
public final class EntryMapper implements Function {
    public static final EntryMapper INSTANCE = new EntryMapper();

    @Override
    public final Object apply(Object obj) {
        CourseDetails courseDetails = (CourseDetails) obj;
        Intrinsics.checkNotNullParameter(courseDetails, "it");
        return new CourseStore.CourseEffect.LoadedCourse(courseDetails);
    }
}
