/*
 * Builds one Retrofit service for account calls, set up separately for each instance. The
 * constructor reads the API URL and client credentials and wraps them, with the caller's
 * timestamp, in an AuthInterceptor. It then gives that interceptor a SessionStore and only after
 * that builds the OkHttp client and Retrofit around it. The resulting AccountService is the only
 * thing the instance keeps.
 */
package app.core.network;

import android.content.Context;
import app.Environment;
import app.bootstrap.SessionStore;
import app.json.GsonManager;
import app.net.interceptor.AuthInterceptor;
import app.net.receiver.ConfigProvider;
import app.network.api.ApiConfig;
import app.network.api.AccountService;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A client for one sign-in: its requests are signed with the server timestamp the login started
 * with, and carry the stored session like the app's other clients.
 */
public class ApiClient {
    public final AccountService authService;

    public ApiClient(Context context, long timestamp, ConfigProvider account) {
        Environment environment = new Environment();
        String apiUrl = Environment.apiUrl();
        // The same API URL fills both URL arguments of ApiConfig.
        ApiConfig apiConfig = new ApiConfig(apiUrl, apiUrl, account.config().clientId(), account.config().clientSecret());
        AuthInterceptor interceptor = new AuthInterceptor(apiConfig, environment.userAgentKey,
                environment.clientVersion, timestamp, account.config(), context::getApplicationContext);
        interceptor.tokenStore = new SessionStore(context);
        // Retrofit needs a base URL that ends in a slash, hence the appended "/"; the Gson and
        // RxJava 2 factories let service methods return parsed models as Rx types.
        authService = new Retrofit.Builder()
                .baseUrl(apiUrl + "/")
                .client(new OkHttpClient.Builder().addInterceptor(interceptor).build())
                .addConverterFactory(GsonConverterFactory.create(GsonManager.getInstance().gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AccountService.class);
    }
}
