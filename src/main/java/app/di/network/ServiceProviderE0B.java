/*
 * Supplies a GoogleAuthService proxy built from the Retrofit instance supplied by the injected
 * provider. Each get() makes a new proxy unless the caller caches the result.
 */
package app.di.network;

import app.network.learning.GoogleAuthService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceProviderE0B implements Provider {
    public final ServicesModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderE0B(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() throws here if GoogleAuthService is not an interface, so a bad binding fails on
        // first use.
        GoogleAuthService service = retrofit.create(GoogleAuthService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
