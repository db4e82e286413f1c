/*
 * Builds an OkHttpClient for authenticated calls, with the general interceptor ahead of the
 * session interceptor. Before building, it asks the session provider for its value and throws a
 * NullPointerException if that is null, so no client is made without a session object.
 */
package app.di.network;

import app.model.artwork.SessionProvider;
import java.util.Objects;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Supplies the client of the authenticated Retrofit: the same two interceptors, for the session
 * that the session config holds.
 */
public final class AuthenticatedOkHttpClientProvider implements Provider<OkHttpClient> {
    public final AppModule module;
    public final Provider<Interceptor> interceptorProvider;
    public final Provider<Interceptor> sessionInterceptorProvider;
    public final Provider<SessionProvider> sessionProvider;

    public AuthenticatedOkHttpClientProvider(AppModule module, Provider<Interceptor> interceptorProvider,
                                             Provider<Interceptor> sessionInterceptorProvider,
                                             Provider<SessionProvider> sessionProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.sessionInterceptorProvider = sessionInterceptorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public OkHttpClient get() {
        Objects.requireNonNull(module);
        Objects.requireNonNull(sessionProvider.get());
        // OkHttp runs application interceptors in the order they are added, so the first one sees
        // each request before the session interceptor does; every get() builds a fresh client.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptorProvider.get())
                .addInterceptor(sessionInterceptorProvider.get())
                .build();
    }
}
