/*
 * Lets RetrofitServiceProvider build SearchService proxies; the ServiceModule passed in is only
 * checked for null.
 */
package app.di.network;

import app.network.api.SearchService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies SearchService from the Retrofit it is given. */
public final class SearchServiceProvider extends RetrofitServiceProvider<SearchService> {
    public SearchServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, SearchService.class);
    }
}
