/*
 * Hands out a new CategoryConfigurationImpl on each get call. The Defaults module is not passed
 * on; it only has to be non-null, or NullPointerException is thrown.
 */
package app.di.factory;

import com.obnelia.artstation.learning.ui.components.configurations.CategoryConfigurationImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class CategoryConfigurationFactory implements Provider {

    public final Defaults module;

    public CategoryConfigurationFactory(Defaults module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new CategoryConfigurationImpl();
    }
}
