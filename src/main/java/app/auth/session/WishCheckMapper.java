package app.auth.session;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps each effect to a stream of effects; only a loaded pre-play gets more than the effect itself.
 */
public final class WishCheckMapper implements Function<CourseStore.Effect, ObservableSource<CourseStore.Effect>> {
    public final CourseStore.CourseActor repository;

    public WishCheckMapper(CourseStore.CourseActor repository) {
        this.repository = repository;
    }

    // A loaded pre-play is emitted first and then followed by its DRM configuration.
    @Override
    public final ObservableSource<CourseStore.Effect> apply(CourseStore.Effect obj) {
        // The field is read into a local once so both branches use the same actor.
        CourseStore.CourseActor repository = this.repository;
        CourseStore.Effect state = obj;
        return state instanceof CourseStore.Effect.LoadedPrePLay
                ? io.reactivex.Observable.concat(new io.reactivex.internal.operators.observable.ObservableJust<>(state),
                        repository.loadPrePlayConfig((CourseStore.Effect.LoadedPrePLay) state, Boolean.FALSE))
                : new io.reactivex.internal.operators.observable.ObservableJust<>(state);
    }
}
