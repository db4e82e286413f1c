package app.di.network;

import app.network.api.PageLoader;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies PageLoader from ServicesModule; the class name does not match the interface, so search by
 * interface when tracing bindings.
 */
public final class ServiceProviderM implements Provider {
    public final ServicesModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderM(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that PageLoader is an interface and throws at this point if it is not.
        PageLoader service = retrofit.create(PageLoader.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
