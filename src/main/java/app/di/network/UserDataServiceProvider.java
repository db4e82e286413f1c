/*
 * UserDataService proxies come from RetrofitServiceProvider.get() on the injected Retrofit, with a
 * ServicesModule as the module.
 */
package app.di.network;

import app.network.learning.UserDataService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies UserDataService from the Retrofit it is given. */
public final class UserDataServiceProvider extends RetrofitServiceProvider<UserDataService> {
    public UserDataServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, UserDataService.class);
    }
}
