/*
 * Builds a new ApiConfig on every get() from Environment.apiUrl() and a fresh AppInfo's client id
 * and secret. The module is only checked for null.
 */
package app.di.network;

import app.Environment;
import app.bootstrap.AppInfo;
import app.network.api.ApiConfig;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Supplies the REST API's config: the server from Environment, and the app's client values as the
 * app id and secret that sign requests.
 */
public final class ApiConfigProvider implements Provider<ApiConfig> {
    public final AppModule module;

    public ApiConfigProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiConfig get() {
        // Throws NullPointerException if this provider was built with a null module.
        Objects.requireNonNull(module);
        AppInfo client = new AppInfo();
        // The same Environment.apiUrl() value fills both of the first two ApiConfig arguments.
        return new ApiConfig(Environment.apiUrl(), Environment.apiUrl(), client.clientId(), client.clientSecret());
    }
}
