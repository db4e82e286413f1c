/*
 * Builds an OkHttpClient with the general interceptor added before the session interceptor; each
 * get() makes a new client, and the module is only checked for null.
 */
package app.di.network;

import java.util.Objects;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Supplies the client that the user and learning Retrofits share: the pass-through interceptor
 * first, then the session interceptor.
 */
public final class OkHttpClientProvider implements Provider<OkHttpClient> {
    public final AppModule module;
    public final Provider<Interceptor> sessionInterceptorProvider;
    public final Provider<Interceptor> interceptorProvider;

    public OkHttpClientProvider(AppModule module, Provider<Interceptor> sessionInterceptorProvider,
                                Provider<Interceptor> interceptorProvider) {
        this.module = module;
        this.sessionInterceptorProvider = sessionInterceptorProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        Objects.requireNonNull(module);
        // The constructor takes the session interceptor first, but it is added second; OkHttp
        // calls application interceptors in insertion order, so swapping these two lines changes
        // which one sees the request first.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptorProvider.get())
                .addInterceptor(sessionInterceptorProvider.get())
                .build();
    }
}
