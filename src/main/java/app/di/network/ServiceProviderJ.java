package app.di.network;

import app.network.api.ShareService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ShareService from ServicesModule; the class name does not match the interface, so search by
 * interface when tracing bindings.
 */
public final class ServiceProviderJ implements Provider {
    public final ServicesModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderJ(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that ShareService is an interface and throws at this point if it is not.
        ShareService service = retrofit.create(ShareService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
