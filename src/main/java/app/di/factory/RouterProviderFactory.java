/*
 * Extracts the Router from the Cicerone supplied by the injected provider, so users of this
 * provider work with that Cicerone's own router rather than a new one.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class RouterProviderFactory implements Provider {

    public final Config module;
    public final Provider<com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router>> ciceroneRouterProvider;

    public RouterProviderFactory(Config module, Provider<com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router>> ciceroneRouterProvider) {
        this.module = module;
        this.ciceroneRouterProvider = ciceroneRouterProvider;
    }

    @Override
    public Object get() {
        com.github.terrakok.cicerone.Cicerone ciceroneRouter = this.ciceroneRouterProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ciceroneRouter, "ciceroneRouter");
        // On the raw Cicerone, getRouter is not typed as Router, hence the cast. A value of
        // another type would throw ClassCastException here.
        com.github.terrakok.cicerone.Router router = (com.github.terrakok.cicerone.Router) ciceroneRouter.getRouter();
        // A null router is not returned: it becomes a NullPointerException with a fixed message.
        if (router == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return router;
        }
    }
}
