/*
 * Supplies the client id and secret that identify the app to the API.
 */
package app.net.receiver;

/**
 * The client values the app names itself by; AuthInterceptor puts the client id into the
 * User-Agent.
 */
public interface ApiConfig {
    String clientId();

    String clientSecret();
}
