/*
 * Combines a RouterRegistry and a Router, each drawn from its own injected provider, into a new
 * NavigationManager on every get call.
 */
package app.di.factory;

import learning.util.router.RouterRegistry;

import com.obnelia.artstation.learning.route.NavigationManager;

import java.util.Objects;

import javax.inject.Provider;

public final class NavigationManagerFactory implements Provider {

    public final Config module;
    public final Provider<RouterRegistry> localCiceroneHolderProvider;
    public final Provider<com.github.terrakok.cicerone.Router> routerProvider;

    public NavigationManagerFactory(Config module, Provider<RouterRegistry> localCiceroneHolderProvider, Provider<com.github.terrakok.cicerone.Router> routerProvider) {
        this.module = module;
        this.localCiceroneHolderProvider = localCiceroneHolderProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Both providers are called before any check, the registry first. A failure in either
        // provider therefore stops construction before the Config module is checked.
        RouterRegistry localCiceroneHolder = this.localCiceroneHolderProvider.get();
        com.github.terrakok.cicerone.Router router = this.routerProvider.get();
        Objects.requireNonNull(module);
        // Each dependency is rejected if null, and the error names the parameter, so
        // NavigationManager is only built when both are present.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localCiceroneHolder, "localCiceroneHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        return new NavigationManager(localCiceroneHolder, router);
    }
}
