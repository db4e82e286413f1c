/*
 * Mapper is returned as a create(Mapper.class) proxy by RetrofitServiceProvider.get(), with a
 * ServiceModule as the module.
 */
package app.di.network;

import app.network.api.Mapper;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Supplies Mapper from the Retrofit it is given. */
public final class MapperProvider extends RetrofitServiceProvider<Mapper> {
    public MapperProvider(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        super(module, retrofitProvider, Mapper.class);
    }
}
