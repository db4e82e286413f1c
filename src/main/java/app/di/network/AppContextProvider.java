/*
 * Hands out a ContextProvider whose lambda returns the module's application; the module is checked
 * for null on every get(), not at construction.
 */
package app.di.network;

import app.di.ContextProvider;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Supplies the application as the Context that the session interceptor broadcasts a log-out with.
 */
public final class AppContextProvider implements Provider<ContextProvider> {
    public final AppModule module;

    public AppContextProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public ContextProvider get() {
        Objects.requireNonNull(module);
        return () -> module.application;
    }
}
