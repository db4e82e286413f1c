package app.di.network;

import app.network.api.FollowService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies FollowService from the Retrofit it is given. */
public final class FollowServiceProvider extends RetrofitServiceProvider<FollowService> {
    public FollowServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, FollowService.class);
    }
}
