package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class RouterProviderFactory implements Provider {

    public final Config module;
    public final Provider<b.g.b.a.e_2<b.g.b.a.l_2>> ciceroneRouterProvider;

    public RouterProviderFactory(Config module, Provider<b.g.b.a.e_2<b.g.b.a.l_2>> ciceroneRouterProvider) {
        this.module = module;
        this.ciceroneRouterProvider = ciceroneRouterProvider;
    }

    @Override
    public Object get() {
        Config module = this.module;
        // The provider runs before the module check.
        b.g.b.a.e_2 ciceroneRouter = this.ciceroneRouterProvider.get();
        Objects.requireNonNull(module);
        i.u.c.k_2.e(ciceroneRouter, "ciceroneRouter");
        // The cast throws if the cicerone holds something other than this router type.
        b.g.b.a.l_2 router = (b.g.b.a.l_2) ciceroneRouter.a;
        // A null router fails here instead of being returned.
        if (router == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return router;
        }
    }
}
