/*
 * Builds a new AccountConfigurationImplList per get call, the same type
 * AccountConfigurationFactory returns, so two calls never share an instance. The Defaults module
 * is only checked for null.
 */
package app.di.factory;

import com.obnelia.artstation.learning.ui.components.configurations.AccountConfigurationImplList;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountConfigurationListFactory implements Provider {

    public final Defaults module;

    public AccountConfigurationListFactory(Defaults module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new AccountConfigurationImplList();
    }
}
