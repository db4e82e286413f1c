/*
 * Returns a new AccountConfigurationImplList on every get call. The Defaults module is not passed
 * to it; it only has to be non-null, or Objects.requireNonNull throws.
 */
package app.di.factory;

import com.obnelia.artstation.learning.ui.components.configurations.AccountConfigurationImplList;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountConfigurationFactory implements Provider {

    public final Defaults module;

    public AccountConfigurationFactory(Defaults module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new AccountConfigurationImplList();
    }
}
