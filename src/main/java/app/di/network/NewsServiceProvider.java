package app.di.network;

import app.network.learning.NewsService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies NewsService from the Retrofit it is given. */
public final class NewsServiceProvider extends RetrofitServiceProvider<NewsService> {
    public NewsServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, NewsService.class);
    }
}
