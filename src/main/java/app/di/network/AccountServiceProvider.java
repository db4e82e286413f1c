/*
 * Produces the AccountService implementation on demand. Each get() takes a Retrofit from the
 * injected provider, checks that the module is not null, builds the service with create and
 * rejects a null result.
 */
package app.di.network;

import app.network.api.AccountService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies AccountService through the same injected Retrofit, so it uses the same base URL and
 * converters as the other services.
 */
public final class AccountServiceProvider implements Provider {
    /**
     * Only used for the null check in get().
     */
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public AccountServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so every get() asks the Retrofit provider again and calls create
        // again.
        Retrofit retrofit = retrofitProvider.get();
        // Throws NullPointerException if this provider was built with a null module.
        Objects.requireNonNull(module);
        // create() checks that AccountService is an interface and throws at this point if it is not.
        AccountService service = retrofit.create(AccountService.class);
        // A null result fails here with this message instead of being returned to the injector.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
