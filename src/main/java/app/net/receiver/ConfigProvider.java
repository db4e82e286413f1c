/*
 * Gives a new API client its client id and secret as one ApiConfig.
 */
package app.net.receiver;

/**
 * Hands out the client values for a new API client.
 */
public interface ConfigProvider {
    ApiConfig config();
}
