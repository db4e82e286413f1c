/*
 * Lets RetrofitServiceProvider build MessageService proxies; the ServiceModule passed in is only
 * checked for null.
 */
package app.di.network;

import app.network.api.MessageService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies MessageService from the Retrofit it is given. */
public final class MessageServiceProvider extends RetrofitServiceProvider<MessageService> {
    public MessageServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, MessageService.class);
    }
}
