package app.di.network;

import app.network.api.ExportService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies ExportService from the Retrofit it is given. */
public final class ExportServiceProvider extends RetrofitServiceProvider<ExportService> {
    public ExportServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, ExportService.class);
    }
}
