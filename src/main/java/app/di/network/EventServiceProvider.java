/*
 * EventService is created by RetrofitServiceProvider.get() from the injected Retrofit, with a
 * ServicesModule as the module.
 */
package app.di.network;

import app.network.learning.EventService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies EventService from the Retrofit it is given. */
public final class EventServiceProvider extends RetrofitServiceProvider<EventService> {
    public EventServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, EventService.class);
    }
}
