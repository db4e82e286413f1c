/*
 * Lets RetrofitServiceProvider build GalleryService proxies; the ServiceModule passed in is only
 * checked for null.
 */
package app.di.network;

import app.network.api.GalleryService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies GalleryService from the Retrofit it is given. */
public final class GalleryServiceProvider extends RetrofitServiceProvider<GalleryService> {
    public GalleryServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, GalleryService.class);
    }
}
