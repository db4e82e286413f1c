/*
 * Supplies a new RxJava PublishSubject per get call. A subscriber gets only the items emitted
 * after it subscribes, and nothing earlier is replayed. The module must be non-null.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class SubjectFactory implements Provider {

    public final EventReceiverModule module;

    public SubjectFactory(EventReceiverModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        io.reactivex.subjects.PublishSubject subject = io.reactivex.subjects.PublishSubject.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }
}
