/*
 * Returns a new TopicsFeature from its no-argument constructor on every get call, once the
 * Constants module is confirmed non-null.
 */
package app.di.factory;

import app.choice.mapping.TopicsFeature;

import java.util.Objects;

import javax.inject.Provider;

public final class ListControllerFactory implements Provider {

    public final Constants module;

    public ListControllerFactory(Constants module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new TopicsFeature();
    }
}
