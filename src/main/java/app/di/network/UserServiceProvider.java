package app.di.network;

import app.network.api.UserService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies UserService from the Retrofit it is given. */
public final class UserServiceProvider extends RetrofitServiceProvider<UserService> {
    public UserServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, UserService.class);
    }
}
