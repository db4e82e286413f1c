/*
 * Returns a new ValueMapCache on every get call, with its type arguments inferred. The Monitor
 * module is only checked for null.
 */
package app.di.factory;

import app.state.cache.ValueMapCache;

import java.util.Objects;

import javax.inject.Provider;

public final class SceneStoreFactory implements Provider {

    public final Monitor module;

    public SceneStoreFactory(Monitor module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new ValueMapCache<>();
    }
}
