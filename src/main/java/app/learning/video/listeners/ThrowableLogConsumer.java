/*
 * A singleton RxJava Throwable consumer whose accept drops every error without output.
 */
package app.learning.video.listeners;

import io.reactivex.functions.Consumer;

public final class ThrowableLogConsumer implements Consumer<Throwable> {
    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored.
    }
}
