/*
 * NotificationService is created by RetrofitServiceProvider.get() from the injected Retrofit, with
 * a ServicesModule serving only as a null check.
 */
package app.di.network;

import app.network.learning.NotificationService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies NotificationService from the Retrofit it is given. */
public final class NotificationServiceProvider extends RetrofitServiceProvider<NotificationService> {
    public NotificationServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, NotificationService.class);
    }
}
