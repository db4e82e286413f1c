/*
 * Supplies AnalyticsService by passing the module, the Retrofit provider and the interface class
 * to RetrofitServiceProvider.
 */
package app.di.network;

import app.network.learning.AnalyticsService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies AnalyticsService from the Retrofit it is given. */
public final class AnalyticsServiceProvider extends RetrofitServiceProvider<AnalyticsService> {
    public AnalyticsServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        // The class literal supplies the runtime type, which the generic parameter cannot supply
        // because of erasure.
        super(module, retrofitProvider, AnalyticsService.class);
    }
}
