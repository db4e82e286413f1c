/*
 * Ignores the emitted value and returns a one-item stream holding a
 * SuccessRemovingFromContinueWatching effect. The effect is built from the course id and position
 * of the action captured at construction, so the emission acts only as a completion signal.
 */
package app.auth.session;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMapper implements Function<Object, ObservableSource<ContinueWatchingStore.Effect>> {
    /**
     * Captured at construction; apply requires it to be a RemoveFromContinueWatching.
     */
    public final ContinueWatchingStore.Action $action;

    public ActionMapper(ContinueWatchingStore.Action action) {
        this.$action = action;
    }

    @Override
    public final ObservableSource<ContinueWatchingStore.Effect> apply(Object obj) {
        Intrinsics.checkNotNullParameter(this.$action, "$action");
        Intrinsics.checkNotNullParameter(obj, "it");
        // Casts $action to RemoveFromContinueWatching; any other action type throws ClassCastException here.
        ContinueWatchingStore.Effect.SuccessRemovingFromContinueWatching successEffect = new ContinueWatchingStore.Effect.SuccessRemovingFromContinueWatching(((ContinueWatchingStore.Action.RemoveFromContinueWatching) this.$action).getCourseId(), ((ContinueWatchingStore.Action.RemoveFromContinueWatching) this.$action).getPosition());
        // The stream emits this single effect and then completes.
        return new ObservableJust<>(successEffect);
    }
}
