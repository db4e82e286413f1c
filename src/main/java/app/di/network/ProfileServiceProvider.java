/*
 * ProfileService proxies come from RetrofitServiceProvider.get() on the injected Retrofit, with a
 * ServicesModule as the module.
 */
package app.di.network;

import app.network.learning.ProfileService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ProfileService from the Retrofit it is given. */
public final class ProfileServiceProvider extends RetrofitServiceProvider<ProfileService> {
    public ProfileServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ProfileService.class);
    }
}
