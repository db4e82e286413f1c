/*
 * Hands out a new SoftwareConfigurationImpl on each get call. The Defaults module is not passed
 * on; it only has to be non-null, or NullPointerException is thrown.
 */
package app.di.factory;

import com.obnelia.artstation.learning.ui.components.configurations.SoftwareConfigurationImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class SoftwareConfigurationFactory implements Provider {

    public final Defaults module;

    public SoftwareConfigurationFactory(Defaults module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new SoftwareConfigurationImpl();
    }
}
