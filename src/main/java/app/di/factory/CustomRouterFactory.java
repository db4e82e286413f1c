package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CustomRouterFactory implements Provider {

    public final Config module;

    public CustomRouterFactory(Config module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        // A fresh router is created on every call, so routers are not shared between results.
        b.g.b.a.l_2 customRouter = new b.g.b.a.l_2();
        i.u.c.k_2.e(customRouter, "customRouter");
        // The router is wrapped with null as the second argument.
        return new b.g.b.a.e_2<>(customRouter, null);
    }
}
