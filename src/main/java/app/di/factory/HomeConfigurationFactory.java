/*
 * Returns a new HomeConfigurationImpl on every get call. The Defaults module is not passed to it;
 * it only has to be non-null, or NullPointerException is thrown.
 */
package app.di.factory;

import com.obnelia.artstation.learning.ui.components.configurations.HomeConfigurationImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeConfigurationFactory implements Provider {

    public final Defaults module;

    public HomeConfigurationFactory(Defaults module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new HomeConfigurationImpl();
    }
}
