/*
 * Answers cross-origin requests whose Origin header is the IMA SDK host. GET requests are fetched
 * through HttpProxy and returned with CORS headers added, and OPTIONS preflights are answered
 * locally with no body. Any other method returns null, so later interceptors or the WebView handle
 * it.
 */
package app.webinterceptor;

import com.velsarix.sdk.internal.util.HttpStatus;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImaRequestInterceptor implements WebInterceptor {

    private final static String IMA_IFRAME_URL = "http://imasdk.googleapis.com";

    /**
     * SimpleDateFormat is not thread-safe, so every use of this shared instance happens inside a
     * lock on it.
     */
    private static final SimpleDateFormat FORMATTER =
            new SimpleDateFormat("E, dd MMM yyyy kk:mm:ss", Locale.US);

    @Override
    public WebResponse shouldInterceptRequest(final WebRequest request) {
        String requestOrigin = request.getRequestHeaders().get("Origin");
        if (requestOrigin != null && isImaOrigin(requestOrigin)) {

            switch (request.getMethod().toUpperCase()) {
                case "GET": {
                    WebResponse GETResponse = HttpProxy.proxy(request);
                    // A failed proxy fetch yields null, which lets the request fall through rather
                    // than return a response without a body.
                    if (GETResponse != null) {
                        CorsResponseHeaders newHeaders = new CorsResponseHeaders(this, GETResponse, request);
                        return new WebResponse(GETResponse.getMimeType(), GETResponse.getEncoding(),
                                GETResponse.getStatusCode(), GETResponse.getReasonPhrase(),
                                newHeaders, GETResponse.getInputStream());
                    }
                    return null;
                }
                case "OPTIONS": {
                    Date now = new Date();
                    String date;
                    synchronized(FORMATTER) {
                        date = FORMATTER.format(now);
                    }
                    PreflightHeaders preflightHeaders = new PreflightHeaders(this, date, request);
                    //no contents needed as cors-preflight
                    return new WebResponse("text/plain", "UTF-8",
                            HttpStatus.OK.getCode(), HttpStatus.OK.getReasonPhrase(), preflightHeaders, null);
                }
                default: {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    private static boolean isImaOrigin(String origin) {
        try {
            URI originUri = new URI(origin.trim().toLowerCase(Locale.US));
            URI imaUri = new URI(IMA_IFRAME_URL);
            return imaUri.getScheme().equals(originUri.getScheme())
                    && imaUri.getHost().equals(originUri.getHost())
                    && originUri.getRawUserInfo() == null;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
