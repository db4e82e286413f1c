/*
 * MediaService proxies come from RetrofitServiceProvider.get() on the injected Retrofit, with a
 * ServicesModule as the module.
 */
package app.di.network;

import app.network.api.MediaService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies MediaService from the Retrofit it is given. */
public final class MediaServiceProvider extends RetrofitServiceProvider<MediaService> {
    public MediaServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, MediaService.class);
    }
}
