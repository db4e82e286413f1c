package app.di.network;

import app.network.learning.ForumService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the ForumService service from ServicesModule; each get() builds a new Retrofit proxy
 * unless the caller scopes or caches the result.
 */
public final class ServiceProviderE0C implements Provider {
    public final ServicesModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderE0C(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that ForumService is an interface and throws at this point if it is not.
        ForumService service = retrofit.create(ForumService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
