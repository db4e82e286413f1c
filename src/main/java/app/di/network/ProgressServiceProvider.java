/*
 * ProgressService proxies come from RetrofitServiceProvider.get() on the injected Retrofit, with a
 * ServicesModule as the module.
 */
package app.di.network;

import app.network.learning.ProgressService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ProgressService from the Retrofit it is given. */
public final class ProgressServiceProvider extends RetrofitServiceProvider<ProgressService> {
    public ProgressServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ProgressService.class);
    }
}
