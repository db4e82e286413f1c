/*
 * Resolves the API and preplay base URLs from one override, checked on every call, and holds the
 * client names for the User-Agent. Both URL methods go through serverOr, so the override moves
 * both hosts together.
 */
package app;

import okhttp3.internal.Version;

/**
 * Where the app's servers are, and the names the app gives itself in its User-Agent.
 *
 * One setting moves every server the app calls, the REST API and the video host's preplay calls
 * alike: the system property {@value #SERVER_PROPERTY}, or {@link #setServer(String)}, holding a
 * base URL such as http://127.0.0.1:8080 (the stand-in server in stubs/server). It is read each
 * time a URL is built. Unset, the hosts are the ones the app was written for.
 */
public class Environment {
    public static final String SERVER_PROPERTY = "learning.server";
    private static final String API_URL = "https://www.artstation.com";
    private static final String PREPLAY_URL = "https://content.uplynk.com";
    /**
     * Volatile, so a base URL set on one thread is seen when another thread builds a URL.
     */
    private static volatile String server;

    public final String userAgentKey = "Learning";
    public final String clientVersion = Version.userAgent();

    /** Points every server at one base URL; null goes back to the system property or the defaults. */
    public static void setServer(String baseUrl) {
        server = baseUrl;
    }

    private static String serverOr(String defaultUrl) {
        // The field wins over the property, and a field set to an empty string falls to the
        // default rather than to the property.
        String url = server != null ? server : System.getProperty(SERVER_PROPERTY);
        if (url == null || url.isEmpty()) {
            return defaultUrl;
        }
        // Strips only one trailing slash, so an override ending in a single / still joins
        // /preplay/ without a doubled slash.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The REST API's base URL, without a trailing slash. */
    public static String apiUrl() {
        return serverOr(API_URL);
    }

    /** The video host's preplay URL for one content id. */
    public static String preplayUrl(String contentId) {
        // For content id abc this gives the base, with its trailing slash already stripped,
        // followed by /preplay/abc.json.
        return serverOr(PREPLAY_URL) + "/preplay/" + contentId + ".json";
    }
}
