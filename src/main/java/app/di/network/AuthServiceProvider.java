package app.di.network;

import app.network.api.AuthService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies AuthService from the Retrofit it is given. */
public final class AuthServiceProvider extends RetrofitServiceProvider<AuthService> {
    public AuthServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, AuthService.class);
    }
}
