/*
 * Lets RetrofitServiceProvider build DownloadService proxies; the module passed in is a
 * ServiceModule and is only checked for null.
 */
package app.di.network;

import app.network.api.DownloadService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies DownloadService from the Retrofit it is given. */
public final class DownloadServiceProvider extends RetrofitServiceProvider<DownloadService> {
    public DownloadServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, DownloadService.class);
    }
}
