package app.auth.session;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

/**
 * After a remove request completes, emits SuccessEffect built from the original RemoveAction's
 * course id and position.
 */
public final class ActionMapper implements Function {
    public final ContinueWatchingStore.Action $action;

    public ActionMapper(ContinueWatchingStore.Action action) {
        this.$action = action;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(this.$action, "$action");
        Intrinsics.checkNotNullParameter(obj, "it");
        // Casts $action to RemoveAction; any other action type throws ClassCastException here.
        ContinueWatchingStore.Effect.SuccessEffect successEffect = new ContinueWatchingStore.Effect.SuccessEffect(((ContinueWatchingStore.Action.RemoveAction) this.$action).courseId, ((ContinueWatchingStore.Action.RemoveAction) this.$action).position);
        return new ObservableJust<>(successEffect);
    }
}
