/*
 * Gives CommentService the common Retrofit-proxy behaviour, with ServiceModule as the module that
 * get() checks for null.
 */
package app.di.network;

import app.network.api.CommentService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies CommentService from the Retrofit it is given. */
public final class CommentServiceProvider extends RetrofitServiceProvider<CommentService> {
    public CommentServiceProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, CommentService.class);
    }
}
