/*
 * Builds the three signing headers for one request from ServerConfig's app id and secret and the
 * timestamp field. The caller sets timestamp first and then calls initAuthParams. Each call makes
 * a fresh header map and a fresh Mac, so no signing state carries over from one request to the
 * next.
 */
package app.net.receiver;

import app.net.receiver.api.ServerConfig;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs requests: the app id and the server timestamp, with an HMAC-SHA256 of both keyed by the
 * app secret.
 */
public class RequestSigner {
    public final ServerConfig config;
    /** Seconds, as the server's timestamp call gives them. */
    public long timestamp;

    public RequestSigner(ServerConfig config) {
        this.config = config;
    }

    public HashMap<String, String> initAuthParams() {
        HashMap<String, String> headers = new HashMap<>();
        // For app id "a1" and timestamp 42, the signed text is "a1:42". Until timestamp is set, it
        // holds 0.
        String payload = config.getAppId() + ":" + timestamp;
        headers.put("X-App-Id", config.getAppId());
        headers.put("X-Timestamp", String.valueOf(timestamp));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(config.getAppSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))) {
                // Each byte becomes two lowercase hex digits, negative bytes included, so the
                // 32-byte digest gives 64 characters.
                hex.append(String.format("%02x", b));
            }
            headers.put("X-Signature", hex.toString());
        } catch (GeneralSecurityException e) {
            // The exception is rethrown unchecked, so callers need no throws clause. A header map
            // without X-Signature is never returned.
            throw new IllegalStateException(e);
        }
        return headers;
    }
}
