/*
 * A singleton RxJava Throwable consumer, reached through INSTANCE, that discards each error it
 * receives.
 */
package app.learning.video.listeners;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnoreConsumer implements Consumer<Throwable> {
    public static final ThrowableIgnoreConsumer INSTANCE = new ThrowableIgnoreConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored.
    }
}
