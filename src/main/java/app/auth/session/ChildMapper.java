package app.auth.session;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every effect through; after LoadedPrePlay it also loads the config and rebinds the
 * chapter.
 */
public final class ChildMapper implements Function {
    public final CourseStore.CourseActor $courseActor;

    public ChildMapper(CourseStore.CourseActor courseActor) {
        this.$courseActor = courseActor;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(this.$courseActor, "this$0");
        Intrinsics.checkNotNullParameter((CourseStore.CourseEffect) obj, "it");
        if (!(((CourseStore.CourseEffect) obj) instanceof CourseStore.CourseEffect.LoadedPrePlay)) {
            return new ObservableJust<>((CourseStore.CourseEffect) obj);
        }
        ObservableJust justEffect = new ObservableJust<>((CourseStore.CourseEffect) obj);
        Observable configObservable = this.$courseActor.loadPrePlayConfig((CourseStore.CourseEffect.LoadedPrePlay) obj, Boolean.TRUE);
        CourseStore.CourseEffect.LoadedPrePlay loadedPrePlay = (CourseStore.CourseEffect.LoadedPrePlay) obj;
        // Observable.c runs the three in order: the pre-play, the config effects, then BindChapter
        // for the loaded chapter; TRUE is the config flag.
        return Observable.concat(justEffect, configObservable, new ObservableJust<>(new CourseStore.CourseEffect.BindChapter(loadedPrePlay.chapter)));
    }
}
