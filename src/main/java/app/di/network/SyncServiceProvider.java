package app.di.network;

import app.network.api.SyncService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies SyncService from the Retrofit it is given. */
public final class SyncServiceProvider extends RetrofitServiceProvider<SyncService> {
    public SyncServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, SyncService.class);
    }
}
