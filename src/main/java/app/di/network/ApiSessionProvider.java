/*
 * Builds a new AuthInterceptor on every get(). It combines the ApiConfig, the Environment's user
 * agent key and client version, the current time in seconds, a fresh AppInfo and the context
 * provider. It then attaches the session provider as the token store. All of these are pulled from
 * their providers when get() is called, not at construction.
 */
package app.di.network;

import app.Environment;
import app.bootstrap.AppInfo;
import app.di.ContextProvider;
import app.model.artwork.SessionProvider;
import app.net.interceptor.AuthInterceptor;
import app.network.api.ApiConfig;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Supplies the session interceptor: it signs each request, adds the stored token and refreshes it
 * through the stored session.
 */
public final class ApiSessionProvider implements Provider<Interceptor> {
    /**
     * Only used for the null check in get().
     */
    public final AppModule module;
    public final Provider<ApiConfig> apiConfigProvider;
    public final Provider<SessionProvider> sessionProvider;
    public final Provider<Environment> environmentProvider;
    public final Provider<ContextProvider> contextProvider;

    public ApiSessionProvider(AppModule module, Provider<ApiConfig> apiConfigProvider,
                              Provider<SessionProvider> sessionProvider,
                              Provider<Environment> environmentProvider,
                              Provider<ContextProvider> contextProvider) {
        this.module = module;
        this.apiConfigProvider = apiConfigProvider;
        this.sessionProvider = sessionProvider;
        this.environmentProvider = environmentProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Interceptor get() {
        // A null module fails here before any provider is asked for a value.
        Objects.requireNonNull(module);
        Environment environment = environmentProvider.get();
        // toSeconds truncates, so 5,500 ms gives 5. The time is read once, when get() runs.
        AuthInterceptor interceptor = new AuthInterceptor(apiConfigProvider.get(), environment.userAgentKey,
                environment.clientVersion, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                new AppInfo(), contextProvider.get());
        // tokenStore is assigned after construction, so the interceptor has no store until this
        // line.
        interceptor.tokenStore = sessionProvider.get();
        return interceptor;
    }
}
