/*
 * Creates a new RouterRegistry on every get call, after checking that the Config module is
 * non-null. Nothing from the module reaches the registry.
 */
package app.di.factory;

import learning.util.router.RouterRegistry;

import java.util.Objects;

import javax.inject.Provider;

public final class LocalCiceroneHolderFactory implements Provider {

    public final Config module;

    public LocalCiceroneHolderFactory(Config module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new RouterRegistry();
    }
}
