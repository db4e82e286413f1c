package app.di.network;

import app.network.api.StatsService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies StatsService from the Retrofit it is given. */
public final class StatsServiceProvider extends RetrofitServiceProvider<StatsService> {
    public StatsServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, StatsService.class);
    }
}
