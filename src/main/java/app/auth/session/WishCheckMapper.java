package app.auth.session;

import io.reactivex.functions.Function;

/**
 * Maps each wish state to a stream of states; only a Found state gets more than the state itself.
 */
public final class WishCheckMapper implements Function {
    public final WishFeature.WishRepository repository;

    public WishCheckMapper(WishFeature.WishRepository repository) {
        this.repository = repository;
    }

    // A found wish is emitted first and then followed by the repository's follow-up stream.
    @Override
    public final Object apply(Object obj) {
        // The field is read into a local once so both branches use the same repository.
        WishFeature.WishRepository repository = this.repository;
        WishFeature.WishState state = (WishFeature.WishState) obj;
        return state instanceof WishFeature.WishState.Found
                ? io.reactivex.Observable.concat(new io.reactivex.internal.operators.observable.ObservableJust<>(state),
                        repository.onFound((WishFeature.WishState.Found) state, Boolean.FALSE))
                : new io.reactivex.internal.operators.observable.ObservableJust<>(state);
    }
}
