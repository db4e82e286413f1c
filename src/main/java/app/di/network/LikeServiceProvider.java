package app.di.network;

import app.network.api.LikeService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies LikeService from the Retrofit it is given. */
public final class LikeServiceProvider extends RetrofitServiceProvider<LikeService> {
    public LikeServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, LikeService.class);
    }
}
