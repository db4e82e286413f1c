/*
 * A singleton RxJava Throwable consumer that discards each error. getInstance returns the shared
 * INSTANCE.
 */
package app.cast.control;

import io.reactivex.functions.Consumer;

public final class PlayerLogConsumer implements Consumer<Throwable> {
    public static final PlayerLogConsumer INSTANCE = new PlayerLogConsumer();

    public static PlayerLogConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored.
    }
}
