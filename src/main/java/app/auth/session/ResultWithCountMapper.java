/*
 * Expands a course effect into a stream. A LoadedCourse is emitted first, followed by the effects
 * of the actor's loadPrePlay for that course. Every other effect passes through alone as a
 * one-item stream, with no pre-play load.
 */
package app.auth.session;

import app.course.model2.CourseDetails;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class ResultWithCountMapper implements Function<CourseStore.Effect, ObservableSource<CourseStore.Effect>> {
    public final CourseStore.CourseActor $courseActor;

    public ResultWithCountMapper(CourseStore.CourseActor courseActor) {
        this.$courseActor = courseActor;
    }

    @Override
    public final ObservableSource<CourseStore.Effect> apply(CourseStore.Effect effect) {
        Intrinsics.checkNotNullParameter(this.$courseActor, "this$0");
        Intrinsics.checkNotNullParameter(effect, "it");
        // Only a LoadedCourse triggers the extra pre-play work.
        if (!(effect instanceof CourseStore.Effect.LoadedCourse)) {
            return new ObservableJust<>(effect);
        }
        ObservableJust justEffect = new ObservableJust<>(effect);
        // The course's own getChapterId picks which chapter the pre-play is loaded for.
        CourseDetails courseDetails = ((CourseStore.Effect.LoadedCourse) effect).getCourseDetails();
        // Observable.concat joins the two so LoadedCourse is emitted before any pre-play effect; FALSE
        // marks no chapter change.
        return Observable.concat(justEffect, this.$courseActor.loadPrePlay(courseDetails, courseDetails.getChapterId(), Boolean.FALSE));
    }
}
