package app.di.network;

import app.network.api.PaymentService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies PaymentService from the Retrofit it is given. */
public final class PaymentServiceProvider extends RetrofitServiceProvider<PaymentService> {
    public PaymentServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, PaymentService.class);
    }
}
