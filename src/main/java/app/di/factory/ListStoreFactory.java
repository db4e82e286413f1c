/*
 * Returns a new ValueMapCache on each get call, with its type arguments inferred. The Monitor
 * module is required non-null but is not passed on.
 */
package app.di.factory;

import app.state.cache.ValueMapCache;

import java.util.Objects;

import javax.inject.Provider;

public final class ListStoreFactory implements Provider {

    public final Monitor module;

    public ListStoreFactory(Monitor module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new ValueMapCache<>();
    }
}
