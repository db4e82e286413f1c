/*
 * Returns a new ObservableMapCache on every get call, with its type arguments left to inference.
 * The Monitor module is only checked for null.
 */
package app.di.factory;

import app.state.cache.ObservableMapCache;

import java.util.Objects;

import javax.inject.Provider;

public final class DetailStoreFactory implements Provider {

    public final Monitor module;

    public DetailStoreFactory(Monitor module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new ObservableMapCache<>();
    }
}
