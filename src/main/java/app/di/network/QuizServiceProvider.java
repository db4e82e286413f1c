/*
 * Produces the QuizService proxy by calling create on the Retrofit from the injected provider,
 * checking the ServiceModule for null in between.
 */
package app.di.network;

import app.network.learning.QuizService;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies QuizService, bound through ServiceModule rather than ServicesModule like the other
 * learning services; each get() builds a new proxy.
 */
public final class QuizServiceProvider implements Provider {
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public QuizServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The Retrofit is fetched before the module check, so its provider's failures surface
        // first; get() is typed as a raw Object, so injection sites receive an unchecked value
        // they must cast.
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(module);
        // create() checks that QuizService is an interface and throws at this point if it is not.
        QuizService service = retrofit.create(QuizService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
