/*
 * Expands one course effect into a stream of effects. A LoadedPrePLay becomes three steps: the
 * effect itself, the config effects from the captured actor's loadPrePlayConfig, then a
 * BindChapter for the pre-play's chapter. Every other effect is re-emitted alone as a one-item
 * stream.
 */
package app.auth.session;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class ChildMapper implements Function<CourseStore.Effect, ObservableSource<CourseStore.Effect>> {
    public final CourseStore.CourseActor $courseActor;

    public ChildMapper(CourseStore.CourseActor courseActor) {
        this.$courseActor = courseActor;
    }

    @Override
    public final ObservableSource<CourseStore.Effect> apply(CourseStore.Effect effect) {
        Intrinsics.checkNotNullParameter(this.$courseActor, "this$0");
        Intrinsics.checkNotNullParameter(effect, "it");
        // Non-pre-play effects skip the config load and the BindChapter step.
        if (!(effect instanceof CourseStore.Effect.LoadedPrePLay)) {
            return new ObservableJust<>(effect);
        }
        ObservableJust justEffect = new ObservableJust<>(effect);
        // The actor builds the config stream from the loaded pre-play; concat subscribes to it
        // only after the pre-play effect has been emitted.
        Observable configObservable = this.$courseActor.loadPrePlayConfig((CourseStore.Effect.LoadedPrePLay) effect, Boolean.TRUE);
        // Cast again to read the chapter that BindChapter is built from.
        CourseStore.Effect.LoadedPrePLay loadedPrePlay = (CourseStore.Effect.LoadedPrePLay) effect;
        // Observable.concat runs the three in order: the pre-play, the config effects, then BindChapter
        // for the loaded chapter; TRUE is the config flag.
        return Observable.concat(justEffect, configObservable, new ObservableJust<>(new CourseStore.Effect.BindChapter(loadedPrePlay.getChapter())));
    }
}
