package app.webinterceptor;

import android.net.Uri;
import android.util.Log;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

/**
 * An interceptor that resolves requests for protocol-relative resources.
 * These resources have URL's that look like "//www.domain.com/resource.file", and resolve to non-file:// URLs
 * (ex. "http://www.domain.com/resource.file")
 * <p>
 * This is a problem, because URLS that look like this are not interpreted the same way when they are shifted
 * from origin: file:// (which is the default for WebView, with no other origin set)
 * to an HTTP-domain.
 * <p>
 * This is *not* a problem when the page itself is loaded from a HTTP or HTTPS domain, and browsers can resolve them properly.
 * But for our case, where we have no root origin, WebView is unable to resolve these protocol-relative resources.
 */
public class ProtocolRelativeInterceptor implements WebInterceptor {

    private static final String LOG_TAG = "ProtocolRelativeUrl";

    @Override
    public WebResponse shouldInterceptRequest(WebRequest request) {
        String stringUrl = request.getUrl().toString();
        if (stringUrl.startsWith("file://") && !stringUrl.startsWith("file:///")) {
            String method = request.getMethod();
            // Only POST is refused; other methods are forwarded over HTTPS, with the same headers
            // and no body.
            if (method.equals("POST")) {
                Log.e(LOG_TAG, "Unable to proxy http POST request to " + stringUrl +
                        ".\nCurrently only http GET requests are not supported for protocol relative URLs (ex. //domain.com)");
                return null;
            } else {
                //update 'file' url to 'https'
                Uri newUri = request.getUrl().buildUpon().scheme("https").build();
                WebRequest httpsReq = new WebRequest(newUri,
                        request.getMethod(),
                        request.getRequestHeaders());
                return HttpProxy.proxy(httpsReq);
            }
        }
        return null;
    }
}
