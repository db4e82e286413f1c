/*
 * Returns a new ObservableMapCache on every get call, with its type arguments inferred. The
 * Monitor module is only checked for null.
 */
package app.di.factory;

import app.state.cache.ObservableMapCache;

import java.util.Objects;

import javax.inject.Provider;

public final class ViewStoreFactory implements Provider {

    public final Monitor module;

    public ViewStoreFactory(Monitor module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new ObservableMapCache<>();
    }
}
