/*
 * Ties CollectionService to the shared RetrofitServiceProvider logic under ServiceModule, so get()
 * returns a new create(CollectionService.class) proxy.
 */
package app.di.network;

import app.network.api.CollectionService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies CollectionService from the Retrofit it is given. */
public final class CollectionServiceProvider extends RetrofitServiceProvider<CollectionService> {
    public CollectionServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, CollectionService.class);
    }
}
