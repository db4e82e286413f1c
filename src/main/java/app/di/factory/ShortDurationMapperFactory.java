/*
 * Returns a new ShortDurationMapper on every get call. The Tracker module is not passed to it; it
 * only has to be non-null, or NullPointerException is thrown.
 */
package app.di.factory;

import com.obnelia.artstation.learning.utils.mappers.ShortDurationMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class ShortDurationMapperFactory implements Provider {

    public final Tracker module;

    public ShortDurationMapperFactory(Tracker module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new ShortDurationMapper();
    }
}
