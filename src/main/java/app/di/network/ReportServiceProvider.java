package app.di.network;

import app.network.api.ReportService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ReportService from the Retrofit it is given. */
public final class ReportServiceProvider extends RetrofitServiceProvider<ReportService> {
    public ReportServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ReportService.class);
    }
}
