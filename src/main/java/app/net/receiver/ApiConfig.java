package app.net.receiver;

/**
 * The client values the app names itself by; AuthInterceptor puts both into the User-Agent.
 */
public interface ApiConfig {
    String clientId();

    String clientSecret();
}
