/*
 * LessonService proxies come from RetrofitServiceProvider.get() on the injected Retrofit, with a
 * ServicesModule as the module.
 */
package app.di.network;

import app.network.learning.LessonService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies LessonService from the Retrofit it is given. */
public final class LessonServiceProvider extends RetrofitServiceProvider<LessonService> {
    public LessonServiceProvider(ServicesModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, LessonService.class);
    }
}
