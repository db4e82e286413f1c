package app.di.network;

import app.network.learning.CourseService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies CourseService from the Retrofit it is given. */
public final class CourseServiceProvider extends RetrofitServiceProvider<CourseService> {
    public CourseServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, CourseService.class);
    }
}
