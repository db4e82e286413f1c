/*
 * Expands a course effect into a stream. A LoadedCourseFromSeria is emitted first, then followed
 * by the actor's loadPrePlay for the chapter id held in the captured wish, with FALSE as the
 * changed-chapter flag. Any other effect passes through alone.
 */
package app.auth.session;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class WishMapper implements Function<CourseStore.Effect, ObservableSource<CourseStore.Effect>> {
    public final CourseStore.CourseActor $courseActor;
    public final CourseStore.CourseWish $wish;

    public WishMapper(CourseStore.CourseActor courseActor, CourseStore.CourseWish courseWish) {
        this.$courseActor = courseActor;
        this.$wish = courseWish;
    }

    @Override
    public final ObservableSource<CourseStore.Effect> apply(CourseStore.Effect effect) {
        Intrinsics.checkNotNullParameter(this.$courseActor, "this$0");
        Intrinsics.checkNotNullParameter(this.$wish, "$wish");
        Intrinsics.checkNotNullParameter(effect, "it");
        // The wish is cast to LoadCourseDetailsFromSeria only on the LoadedCourseFromSeria branch.
        // The chapter comes from the wish, not from the course details.
        return effect instanceof CourseStore.Effect.LoadedCourseFromSeria ? Observable.concat(new ObservableJust<>(effect), this.$courseActor.loadPrePlay(((CourseStore.Effect.LoadedCourseFromSeria) effect).getCourseDetails(), ((CourseStore.CourseWish.LoadCourseDetailsFromSeria) this.$wish).getChapterId(), Boolean.FALSE)) : new ObservableJust<>(effect);
    }
}
