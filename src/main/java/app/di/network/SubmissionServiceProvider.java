package app.di.network;

import app.network.api.SubmissionService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies SubmissionService from the Retrofit it is given. */
public final class SubmissionServiceProvider extends RetrofitServiceProvider<SubmissionService> {
    public SubmissionServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, SubmissionService.class);
    }
}
