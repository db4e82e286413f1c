package app.auth.session;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes effects through; after LoadedPrePlay it also loads the config with FALSE.
 */
public final class StateMapper implements Function {
    public final CourseStore.CourseActor $courseActor;

    public StateMapper(CourseStore.CourseActor courseActor) {
        this.$courseActor = courseActor;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(this.$courseActor, "this$0");
        Intrinsics.checkNotNullParameter((CourseStore.CourseEffect) obj, "it");
        // Observable.b emits the pre-play before any config effect.
        return ((CourseStore.CourseEffect) obj) instanceof CourseStore.CourseEffect.LoadedPrePlay ? Observable.concat(new ObservableJust<>((CourseStore.CourseEffect) obj), this.$courseActor.loadPrePlayConfig((CourseStore.CourseEffect.LoadedPrePlay) obj, Boolean.FALSE)) : new ObservableJust<>((CourseStore.CourseEffect) obj);
    }
}
