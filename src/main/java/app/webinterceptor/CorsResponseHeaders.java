/*
 * Builds the header map for a proxied cross-origin response by copying the upstream headers and
 * then overriding the CORS ones.
 */
package app.webinterceptor;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.util.HashMap;

public class CorsResponseHeaders extends HashMap<String, String> {
    public final ImaRequestInterceptor owner;

    public final WebInterceptor.WebResponse response;
    public final WebInterceptor.WebRequest request;

    public CorsResponseHeaders(ImaRequestInterceptor owner, WebInterceptor.WebResponse response, WebInterceptor.WebRequest request) {
        this.owner = owner;
        this.response = response;
        this.request = request;
        this.putAll(response.getResponseHeaders());
        // The request's Origin is echoed rather than using * because browsers reject a wildcard
        // origin when credentials are allowed.
        put("Access-Control-Allow-Origin", request.getRequestHeaders().get("Origin"));
        put("Access-Control-Allow-Credentials", "true");
    }
}
