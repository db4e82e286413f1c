/*
 * Emits the courses of the captured state's series to each subscriber, in the list's order, and
 * then ends the stream. The series is read at subscribe time, so each subscription sees whatever
 * series the state holds at that moment.
 */
package app.auth.session;

import app.course.model2.CourseDetails;
import app.course.model2.SeriesModel;
import app.learning.state.CourseDetailsState;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * Source that emits every course of the state's series and then completes.
 */
public final class CollapseChaptersCourseSource implements ObservableOnSubscribe<CourseDetails> {
    /**
     * Captured once at construction; the same state object is read on every subscription.
     */
    public final CourseDetailsState $state;

    public CollapseChaptersCourseSource(CourseDetailsState courseDetailsState) {
        this.$state = courseDetailsState;
    }

    // Emits each course of the state's series, if there is one.
    @Override
    public final void subscribe(ObservableEmitter<CourseDetails> emitter) {
        Intrinsics.checkNotNullParameter(this.$state, "$state");
        Intrinsics.checkNotNullParameter(emitter, "it");
        // An exception while iterating is sent as an error instead of escaping subscribe.
        try {
            SeriesModel seriesModel = this.$state.getMSeriesModel();
            // With no series, nothing is emitted and the stream just completes.
            if (seriesModel != null) {
                for (CourseDetails courseDetails : seriesModel.getCourses()) {
                    emitter.onNext(courseDetails);
                }
            }
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            // Runs after onError as well, but RxJava's emitter ignores completion once an error
            // has ended the stream, so a subscriber sees exactly one terminal event.
            emitter.onComplete();
        }
    }
}
