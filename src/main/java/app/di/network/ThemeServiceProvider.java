package app.di.network;

import app.network.api.ThemeService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ThemeService from the Retrofit it is given. */
public final class ThemeServiceProvider extends RetrofitServiceProvider<ThemeService> {
    public ThemeServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ThemeService.class);
    }
}
