/*
 * Exposes the NavigatorHolder of the Cicerone from the injected provider, so navigators set on
 * that holder receive the commands of the router that the same Cicerone wraps.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CiceroneNavigatorFactory implements Provider {

    public final Config module;
    public final Provider<com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router>> ciceroneRouterProvider;

    public CiceroneNavigatorFactory(Config module, Provider<com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router>> ciceroneRouterProvider) {
        this.module = module;
        this.ciceroneRouterProvider = ciceroneRouterProvider;
    }

    @Override
    public Object get() {
        // The Cicerone is fetched first, then it and the module are checked for null. The raw type
        // drops the Router type argument, which getNavigatorHolder does not need.
        com.github.terrakok.cicerone.Cicerone ciceroneRouter = this.ciceroneRouterProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ciceroneRouter, "ciceroneRouter");
        // The navigator holder is taken from the router held by the cicerone
        com.github.terrakok.cicerone.NavigatorHolder navigator = ciceroneRouter.getNavigatorHolder();
        // A null holder is not returned: it becomes a NullPointerException with a fixed message,
        // so any value that is returned is non-null.
        if (navigator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return navigator;
        }
    }
}
