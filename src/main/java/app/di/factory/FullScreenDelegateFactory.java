/*
 * Supplies a new RxJava BehaviorSubject per get call. A subscriber receives the latest item
 * emitted before it subscribed, and every later one.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class FullScreenDelegateFactory implements Provider {

    public final EventReceiverModule module;

    public FullScreenDelegateFactory(EventReceiverModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.create();
        // This throws if create returned null. The quoted text is only the message for that
        // failure.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subject, "create<FullScreenDelegateComponent>()");
        return subject;
    }
}
