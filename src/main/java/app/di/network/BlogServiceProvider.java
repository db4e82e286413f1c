package app.di.network;

import app.network.api.BlogService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies BlogService from the Retrofit it is given. */
public final class BlogServiceProvider extends RetrofitServiceProvider<BlogService> {
    public BlogServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, BlogService.class);
    }
}
