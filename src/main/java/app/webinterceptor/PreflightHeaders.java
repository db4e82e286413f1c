/*
 * Builds the fixed headers for a CORS preflight answer: the requesting Origin is echoed, GET and
 * POST are allowed with credentials, and the result may be cached for 600 seconds.
 */
package app.webinterceptor;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.util.HashMap;

public class PreflightHeaders extends HashMap<String, String> {
    public final ImaRequestInterceptor owner;

    public final String dateString;
    public final WebInterceptor.WebRequest request;

    public PreflightHeaders(ImaRequestInterceptor owner, String dateString, WebInterceptor.WebRequest request) {
        this.owner = owner;
        this.dateString = dateString;
        this.request = request;
        put("Connection", "close");
        put("Content-Type", "text/plain");
        // The caller formats the date string; this only appends the zone suffix.
        put("Date", dateString + " GMT");
        put("Access-Control-Allow-Origin", request.getRequestHeaders().get("Origin"));
        put("Access-Control-Allow-Methods", "GET,POST");
        put("Access-Control-Max-Age", "600");
        put("Access-Control-Allow-Credentials", "true");
        // Requested headers are allowed back verbatim only when the preflight asked for some;
        // otherwise this header is absent.
        if (request.getRequestHeaders().get("Access-Control-Request-Headers") != null) {
            put("Access-Control-Allow-Headers", request.getRequestHeaders().get("Access-Control-Request-Headers"));
        }
    }
}
