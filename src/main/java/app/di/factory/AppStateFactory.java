/*
 * Returns a new AppState from its no-argument constructor on every get call, once the
 * ContextHolder module is confirmed non-null.
 */
package app.di.factory;

import app.course.model.AppState;

import java.util.Objects;

import javax.inject.Provider;

public final class AppStateFactory implements Provider {

    public final ContextHolder module;

    public AppStateFactory(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new AppState();
    }
}
