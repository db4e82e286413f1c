package app.di.network;

import app.network.api.ApiP;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the ApiP service; each get() builds a new Retrofit proxy unless the caller scopes or
 * caches the result.
 */
public final class ServiceProviderP implements Provider {
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderP(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ServiceModule module = this.module;
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that ApiP is an interface and throws at this point if it is not.
        ApiP service = retrofit.create(ApiP.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
