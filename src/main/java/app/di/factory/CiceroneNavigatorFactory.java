package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CiceroneNavigatorFactory implements Provider {

    public final Config module;
    public final Provider<b.g.b.a.e_2<b.g.b.a.l_2>> ciceroneRouterProvider;

    public CiceroneNavigatorFactory(Config module, Provider<b.g.b.a.e_2<b.g.b.a.l_2>> ciceroneRouterProvider) {
        this.module = module;
        this.ciceroneRouterProvider = ciceroneRouterProvider;
    }

    @Override
    public Object get() {
        // The router provider is called before the module check, so it runs even if the module is
        // null.
        Config module = this.module;
        b.g.b.a.e_2 ciceroneRouter = this.ciceroneRouterProvider.get();
        Objects.requireNonNull(module);
        // Rejects a null cicerone before its fields are dereferenced.
        i.u.c.k_2.e(ciceroneRouter, "ciceroneRouter");
        // The navigator holder is taken from the router held by the cicerone
        b.g.b.a.g_2 navigator = ciceroneRouter.a.a;
        // A null navigator holder fails here instead of being handed to callers.
        if (navigator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return navigator;
        }
    }
}
