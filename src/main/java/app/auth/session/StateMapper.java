/*
 * Passes course effects through unchanged, except that a LoadedPrePLay is followed by the config
 * effects from the captured actor's loadPrePlayConfig. Unlike ChildMapper, it adds no BindChapter
 * effect and passes FALSE rather than TRUE as the config flag.
 */
package app.auth.session;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function<CourseStore.Effect, ObservableSource<CourseStore.Effect>> {
    public final CourseStore.CourseActor $courseActor;

    public StateMapper(CourseStore.CourseActor courseActor) {
        this.$courseActor = courseActor;
    }

    @Override
    public final ObservableSource<CourseStore.Effect> apply(CourseStore.Effect effect) {
        Intrinsics.checkNotNullParameter(this.$courseActor, "this$0");
        // Any effect other than LoadedPrePLay comes back as a one-item stream of itself.
        Intrinsics.checkNotNullParameter(effect, "it");
        // Observable.concat emits the pre-play before any config effect.
        return effect instanceof CourseStore.Effect.LoadedPrePLay ? Observable.concat(new ObservableJust<>(effect), this.$courseActor.loadPrePlayConfig((CourseStore.Effect.LoadedPrePLay) effect, Boolean.FALSE)) : new ObservableJust<>(effect);
    }
}
