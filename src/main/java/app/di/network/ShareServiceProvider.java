package app.di.network;

import app.network.api.ShareService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ShareService from the Retrofit it is given. */
public final class ShareServiceProvider extends RetrofitServiceProvider<ShareService> {
    public ShareServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ShareService.class);
    }
}
