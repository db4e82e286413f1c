/*
 * Makes a new ModelInterceptor typed on JsonModel on every get(), so each OkHttpClient the client
 * providers build gets its own instance; the module is only checked for null.
 */
package app.di.network;

import app.json.JsonModel;
import app.net.interceptor.ModelInterceptor;
import java.util.Objects;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Supplies the pass-through ModelInterceptor that both clients put before the session interceptor.
 */
public final class LoggingInterceptorProvider implements Provider<Interceptor> {
    public final AppModule module;

    public LoggingInterceptorProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        Objects.requireNonNull(module);
        return new ModelInterceptor<JsonModel>();
    }
}
