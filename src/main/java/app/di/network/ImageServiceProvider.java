/*
 * ImageService proxies come from RetrofitServiceProvider.get() on the injected Retrofit, with a
 * ServicesModule as the module.
 */
package app.di.network;

import app.network.learning.ImageService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ImageService from the Retrofit it is given. */
public final class ImageServiceProvider extends RetrofitServiceProvider<ImageService> {
    public ImageServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ImageService.class);
    }
}
