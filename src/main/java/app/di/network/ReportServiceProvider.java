/*
 * Produces the ReportService proxy by calling create on the Retrofit from the injected provider,
 * checking the ServicesModule for null in between.
 */
package app.di.network;

import app.network.api.ReportService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the ReportService service from ServicesModule; each get() builds a new Retrofit proxy unless
 * the caller scopes or caches the result.
 */
public final class ReportServiceProvider implements Provider {
    public final ServicesModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ReportServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The Retrofit is fetched before the module check, so a failing Retrofit provider throws
        // first; the raw Object return type means callers get no compile-time check that the value
        // is a ReportService.
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that ReportService is an interface and throws at this point if it is not.
        ReportService service = retrofit.create(ReportService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
