package app.di.network;

import app.network.learning.QuizService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies QuizService from the Retrofit it is given. */
public final class QuizServiceProvider extends RetrofitServiceProvider<QuizService> {
    public QuizServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, QuizService.class);
    }
}
