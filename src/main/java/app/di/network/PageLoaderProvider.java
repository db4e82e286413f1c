package app.di.network;

import app.network.api.PageLoader;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies PageLoader from the Retrofit it is given. */
public final class PageLoaderProvider extends RetrofitServiceProvider<PageLoader> {
    public PageLoaderProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, PageLoader.class);
    }
}
