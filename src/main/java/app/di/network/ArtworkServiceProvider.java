/*
 * Builds the ArtworkService proxy on demand from whichever Retrofit the injected provider yields;
 * the ServiceModule is only checked for null.
 */
package app.di.network;

import app.network.api.ArtworkService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the ArtworkService service; each get() builds a new Retrofit proxy unless the caller scopes or
 * caches the result.
 */
public final class ArtworkServiceProvider implements Provider {
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ArtworkServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The Retrofit is fetched before the module check, so a failing Retrofit provider throws
        // first; get() is typed as a raw Object, so injection sites receive an unchecked value
        // they must cast.
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that ArtworkService is an interface and throws at this point if it is not.
        ArtworkService service = retrofit.create(ArtworkService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
