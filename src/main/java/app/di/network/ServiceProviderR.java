package app.di.network;

import app.network.api.StatsService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the StatsService service from ServicesModule; each get() builds a new Retrofit proxy unless the
 * caller scopes or caches the result.
 */
public final class ServiceProviderR implements Provider {
    public final ServicesModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderR(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that StatsService is an interface and throws at this point if it is not.
        StatsService service = retrofit.create(StatsService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
