package app.di.network;

import app.network.api.HistoryService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies HistoryService from the Retrofit it is given. */
public final class HistoryServiceProvider extends RetrofitServiceProvider<HistoryService> {
    public HistoryServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, HistoryService.class);
    }
}
