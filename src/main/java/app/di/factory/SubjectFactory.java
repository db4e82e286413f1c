package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class SubjectFactory implements Provider {

    public final Settings2 module;

    public SubjectFactory(Settings2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        // Each call creates a new subject, so subjects are not shared between injections.
        g.a.u.b_2 subject = new g.a.u.b_2<>();
        i.u.c.k_2.d(subject, "create()");
        return subject;
    }
}
