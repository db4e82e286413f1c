/*
 * Returns a new StandardDurationMapper on every get call. The Tracker module is not passed to it;
 * it only has to be non-null, or NullPointerException is thrown.
 */
package app.di.factory;

import com.obnelia.artstation.learning.utils.mappers.StandardDurationMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StandardDurationMapperFactory implements Provider {

    public final Tracker module;

    public StandardDurationMapperFactory(Tracker module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new StandardDurationMapper();
    }
}
