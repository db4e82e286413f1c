/*
 * Builds a new InformationConfigurationImplList on each get call. The Defaults module only takes
 * part in a non-null check, and that check throws NullPointerException when the module is absent.
 */
package app.di.factory;

import com.obnelia.artstation.learning.ui.components.configurations.InformationConfigurationImplList;

import java.util.Objects;

import javax.inject.Provider;

public final class InformationConfigurationFactory implements Provider {

    public final Defaults module;

    public InformationConfigurationFactory(Defaults module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new InformationConfigurationImplList();
    }
}
