package app.auth.session;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes effects through; after LoadedCourseFromSeries it loads the pre-play for the wish's
 * chapter.
 */
public final class WishMapper implements Function {
    public final CourseStore.CourseActor $courseActor;
    public final CourseStore.CourseWish $wish;

    public WishMapper(CourseStore.CourseActor courseActor, CourseStore.CourseWish courseWish) {
        this.$courseActor = courseActor;
        this.$wish = courseWish;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(this.$courseActor, "this$0");
        Intrinsics.checkNotNullParameter(this.$wish, "$wish");
        Intrinsics.checkNotNullParameter((CourseStore.CourseEffect) obj, "it");
        // $wish must be LoadCourseDetailsFromSeries or the cast throws; the course effect comes
        // before the pre-play effects.
        return ((CourseStore.CourseEffect) obj) instanceof CourseStore.CourseEffect.LoadedCourseFromSeries ? Observable.concat(new ObservableJust<>((CourseStore.CourseEffect) obj), this.$courseActor.loadPrePlay(((CourseStore.CourseEffect.LoadedCourseFromSeries) obj).courseDetails, ((CourseStore.CourseWish.LoadCourseDetailsFromSeries) this.$wish).chapterId, Boolean.FALSE)) : new ObservableJust<>((CourseStore.CourseEffect) obj);
    }
}
