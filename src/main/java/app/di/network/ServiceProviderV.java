package app.di.network;

import app.network.api.LikeService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the LikeService service; each get() builds a new Retrofit proxy unless the caller scopes or
 * caches the result.
 */
public final class ServiceProviderV implements Provider {
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderV(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that LikeService is an interface and throws at this point if it is not.
        LikeService service = retrofit.create(LikeService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
