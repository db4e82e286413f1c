/*
 * Returns a new CoursesConfigurationImpl on every get call. The Defaults module is not passed to
 * it and only has to be non-null.
 */
package app.di.factory;

import com.obnelia.artstation.learning.ui.components.configurations.CoursesConfigurationImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class CoursesConfigurationFactory implements Provider {

    public final Defaults module;

    public CoursesConfigurationFactory(Defaults module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new CoursesConfigurationImpl();
    }
}
