/*
 * Supplies a ThemeService proxy from ServiceModule (not ServicesModule), built from the provided
 * Retrofit. Each get() makes a new proxy unless the caller caches it.
 */
package app.di.network;

import app.network.api.ThemeService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceProviderQ implements Provider {
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderQ(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() throws here if ThemeService is not an interface.
        ThemeService service = retrofit.create(ThemeService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
