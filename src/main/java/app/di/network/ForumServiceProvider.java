package app.di.network;

import app.network.learning.ForumService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ForumService from the Retrofit it is given. */
public final class ForumServiceProvider extends RetrofitServiceProvider<ForumService> {
    public ForumServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ForumService.class);
    }
}
