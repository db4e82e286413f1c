package app.di.network;

import app.network.api.ImageLoader;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ImageLoader from the Retrofit it is given. */
public final class ImageLoaderProvider extends RetrofitServiceProvider<ImageLoader> {
    public ImageLoaderProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ImageLoader.class);
    }
}
