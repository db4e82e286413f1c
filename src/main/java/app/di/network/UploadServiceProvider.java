/*
 * Lets RetrofitServiceProvider build UploadService proxies; the ServiceModule passed in is only
 * checked for null.
 */
package app.di.network;

import app.network.api.UploadService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies UploadService from the Retrofit it is given. */
public final class UploadServiceProvider extends RetrofitServiceProvider<UploadService> {
    public UploadServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, UploadService.class);
    }
}
