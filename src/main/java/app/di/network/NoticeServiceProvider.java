package app.di.network;

import app.network.api.NoticeService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies NoticeService from the Retrofit it is given. */
public final class NoticeServiceProvider extends RetrofitServiceProvider<NoticeService> {
    public NoticeServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, NoticeService.class);
    }
}
