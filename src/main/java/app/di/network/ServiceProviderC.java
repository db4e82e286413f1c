package app.di.network;

import app.network.api.SubmissionService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies SubmissionService; the class name does not match the interface, so search by interface when tracing
 * bindings.
 */
public final class ServiceProviderC implements Provider {
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ServiceProviderC(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that SubmissionService is an interface and throws at this point if it is not.
        SubmissionService service = retrofit.create(SubmissionService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
