/*
 * Produces a new UserState from the values false and null on every get call. The ContextHolder
 * module must be non-null, or NullPointerException is thrown.
 */
package app.di.factory;

import app.learning.state.UserState;

import java.util.Objects;

import javax.inject.Provider;

public final class EmptyRequestFactory implements Provider {

    public final ContextHolder module;

    public EmptyRequestFactory(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new UserState(false, null);
    }
}
