package app.di.network;

import app.network.api.ApiC0;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ApiC0; the class name does not match the interface, so search by interface when tracing
 * bindings.
 */
public final class ServiceProviderC implements Provider {
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderC(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ServiceModule module = this.module;
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that ApiC0 is an interface and throws at this point if it is not.
        ApiC0 service = retrofit.create(ApiC0.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
