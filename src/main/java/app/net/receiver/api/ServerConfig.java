/*
 * RequestSigner reads the app id and secret from here for every signature.
 */
package app.net.receiver.api;

/**
 * The server a client talks to and the app id and secret that sign its requests.
 */
public interface ServerConfig {
    String getApiUrl();

    String getAppId();

    String getAppSecret();
}
