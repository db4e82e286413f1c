/*
 * Keeps the REST base URL, app id and app secret in final fields set once by the constructor, and
 * returns each unchanged through its ServerConfig getter, so the values cannot change after
 * creation.
 */
package app.network.api;

import app.net.receiver.api.ServerConfig;

/**
 * This class contains the configurations for our REST API
 */
public class ApiConfig implements ServerConfig {
    public final String apiUrl;
    public final String appId;
    public final String appSecret;
    public ApiConfig(String apiUrl, String frontUrl, String appId, String appSecret) {
        this.apiUrl = apiUrl;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public String getApiUrl() {
        return apiUrl;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

}
