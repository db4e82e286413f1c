/*
 * For loaded CourseDetails, emits one CollapseChapters effect carrying the course id and index
 * from the captured wish, plus the course's chapter count. WishNumberFilter can narrow the stream
 * to the wish's course first.
 */
package app.auth.session;

import app.course.model2.CourseDetails;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class WishCountMapper implements Function<CourseDetails, ObservableSource<CourseStore.Effect>> {
    public final CourseStore.CourseWish $wish;

    public WishCountMapper(CourseStore.CourseWish courseWish) {
        this.$wish = courseWish;
    }

    @Override
    public final ObservableSource<CourseStore.Effect> apply(CourseDetails courseDetails) {
        Intrinsics.checkNotNullParameter(this.$wish, "$wish");
        Intrinsics.checkNotNullParameter(courseDetails, "it");
        // Both casts need a CollapseChaptersWish, or they throw ClassCastException. Example: a
        // course with 12 chapters gives CollapseChapters(courseId, index, 12).
        return new ObservableJust<>(new CourseStore.Effect.CollapseChapters(((CourseStore.CourseWish.CollapseChaptersWish) this.$wish).courseId, ((CourseStore.CourseWish.CollapseChaptersWish) this.$wish).index, Integer.valueOf(courseDetails.getChapters().size())));
    }
}
