package app.di.network;

import app.network.api.ArtworkService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ArtworkService from the Retrofit it is given. */
public final class ArtworkServiceProvider extends RetrofitServiceProvider<ArtworkService> {
    public ArtworkServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ArtworkService.class);
    }
}
