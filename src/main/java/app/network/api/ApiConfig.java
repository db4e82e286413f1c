package app.network.api;

/**
 * This class contains the configurations for our REST API
 */
public class ApiConfig {
    public final String apiUrl;
    public final String appId;
    public final String appSecret;
    /**
     * Fields are final, so a config is fixed once it is built.
     */
    public ApiConfig(String apiUrl, String frontUrl, String appId, String appSecret) {
        this.apiUrl = apiUrl;
        this.appId = appId;
        this.appSecret = appSecret;
    }

}
