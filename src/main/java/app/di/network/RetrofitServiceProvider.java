/*
 * Holds the get() logic that the typed service providers share: fetch the Retrofit, require the
 * module, then return create(service) for the class each subclass passes in.
 */
package app.di.network;

import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies one service interface as a proxy of the injected Retrofit; the *ServiceProvider
 * classes name the interface and the module.
 */
public abstract class RetrofitServiceProvider<T> implements Provider<T> {
    /**
     * Typed as Object so that subclasses can pass either a ServiceModule or a ServicesModule;
     * get() only checks it for null.
     */
    public final Object module;
    public final Provider<Retrofit> retrofitProvider;
    private final Class<T> service;

    protected RetrofitServiceProvider(Object module, Provider<Retrofit> retrofitProvider, Class<T> service) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.service = service;
    }

    @Override
    public T get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(retrofit.create(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
