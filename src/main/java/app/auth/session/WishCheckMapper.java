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
    public final ObservableSource<CourseStore.Effect> apply(CourseStore.Effect effect) {
        return effect instanceof CourseStore.Effect.LoadedPrePLay
                ? io.reactivex.Observable.concat(new io.reactivex.internal.operators.observable.ObservableJust<>(effect),
                        repository.loadPrePlayConfig((CourseStore.Effect.LoadedPrePLay) effect, Boolean.FALSE))
                : new io.reactivex.internal.operators.observable.ObservableJust<>(effect);
    }
}
