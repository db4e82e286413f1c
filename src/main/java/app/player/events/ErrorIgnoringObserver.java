/*
 * RxJava error consumer, shared through INSTANCE. It casts each Throwable and then discards it
 * without any other action.
 */
package app.player.events;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringObserver implements Consumer {
    public static final ErrorIgnoringObserver INSTANCE = new ErrorIgnoringObserver();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
    }
}
