package app.di.network;

import app.Environment;
import app.net.receiver.StringConverterFactory;
import com.google.gson.Gson;
import java.util.Objects;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the Retrofit instance for the ArtStation API. AppComponent builds its user, authenticated
 * and learning Retrofits with it, each over its own client.
 */
public final class RetrofitFactory implements Provider {
    /**
     * Supplies the shared Retrofit instance; each get() call builds a new one from the current
     * OkHttpClient and Gson supplied by the injected providers.
     */
    public final AppModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;

    public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
                           Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        Gson gson = gsonProvider.get();
        // The module is only checked for null here; no setting from it is read.
        Objects.requireNonNull(module);
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(gson, "gson == null");
        // Retrofit asks converter factories in the order they were added, and the first one that
        // returns a converter handles the type; Gson claims every type, so plain String bodies
        // go to the string converter only when it is added first.
        StringConverterFactory stringConverterFactory = new StringConverterFactory();
        builder.addConverterFactory(stringConverterFactory);
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverterFactory);
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(rxJava2CallAdapterFactory);
        // Retrofit rejects a base URL whose path does not end in "/", and relative endpoint paths
        // resolve against it. The host is the one setting in Environment.
        builder.baseUrl(Environment.apiUrl() + "/");
        builder.client(okHttpClient);
        return builder.build();
    }
}
