package app.auth.session;

import app.learning.domain.model.CourseDetails;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every effect through; after a LoadedCourse it also loads the pre-play for the course's
 * chapter.
 */
public final class ResultWithCountMapper implements Function {
    public final CourseStore.CourseActor $courseActor;

    public ResultWithCountMapper(CourseStore.CourseActor courseActor) {
        this.$courseActor = courseActor;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(this.$courseActor, "this$0");
        Intrinsics.checkNotNullParameter((CourseStore.CourseEffect) obj, "it");
        if (!(((CourseStore.CourseEffect) obj) instanceof CourseStore.CourseEffect.LoadedCourse)) {
            return new ObservableJust<>((CourseStore.CourseEffect) obj);
        }
        ObservableJust justEffect = new ObservableJust<>((CourseStore.CourseEffect) obj);
        CourseDetails courseDetails = ((CourseStore.CourseEffect.LoadedCourse) obj).courseDetails;
        // Observable.b joins the two so LoadedCourse is emitted before any pre-play effect; FALSE
        // marks no chapter change.
        return Observable.concat(justEffect, this.$courseActor.loadPrePlay(courseDetails, courseDetails.getChapterId(), Boolean.FALSE));
    }
}
