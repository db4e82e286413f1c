/*
 * A singleton Throwable consumer that drops each error. It is the error handler of the
 * playback-seconds interval subscription.
 */
package app.learning.video.listeners;

import io.reactivex.functions.Consumer;

public final class ThrowableSinkConsumer implements Consumer<Throwable> {
    public static final ThrowableSinkConsumer INSTANCE = new ThrowableSinkConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored.
    }
}
