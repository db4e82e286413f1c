/*
 * TwoFactorService is created by RetrofitServiceProvider.get() from the injected Retrofit, with a
 * ServicesModule serving only as a null check.
 */
package app.di.network;

import app.network.learning.TwoFactorService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies TwoFactorService from the Retrofit it is given. */
public final class TwoFactorServiceProvider extends RetrofitServiceProvider<TwoFactorService> {
    public TwoFactorServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, TwoFactorService.class);
    }
}
