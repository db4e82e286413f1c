/*
 * Builds a fresh Router and a new Cicerone around it on every get call. Each call therefore yields
 * a separate router, not shared with earlier results.
 */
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
        com.github.terrakok.cicerone.Router customRouter = new com.github.terrakok.cicerone.Router();
        // This check cannot fail here, because the router was just constructed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customRouter, "customRouter");
        // The router is wrapped in a new cicerone.
        return com.github.terrakok.cicerone.Cicerone.create(customRouter);
    }
}
