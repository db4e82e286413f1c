package app.webinterceptor;

import android.util.Log;
import android.webkit.CookieManager;

import com.velsarix.sdk.internal.util.HttpStatus;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replays WebView requests through HttpURLConnection so that their responses can be changed.
 */
public class HttpProxy {

    private static final String TAG = "HttpRequestProxy";

    /**
     * Converts an HttpURLConnection to a WebResponse.
     *
     * @param urlConnection The HttpURLConnection to convert to a WebInterceptor.WebResponse
     * @return The WebInterceptor.WebResponse version of the given HttpURLConnection
     */
    public static WebInterceptor.WebResponse toResponse(HttpURLConnection urlConnection) throws IOException {
        if (urlConnection == null) {
            return null;
        }
        try {
            // Reading the response message sends the request; an IOException from here propagates
            // to the caller.
            String responseMessage = urlConnection.getResponseMessage();
            if (responseMessage == null || responseMessage.trim().isEmpty()) {
                // Falls back to the standard reason phrase when the server sends none.
                responseMessage = HttpStatus.fromCode(urlConnection.getResponseCode()).getReasonPhrase();
            }
            WebInterceptor.WebResponse response = new WebInterceptor.WebResponse(
                    urlConnection.getContentType(), urlConnection.getContentEncoding(),
                    urlConnection.getResponseCode(), responseMessage,
                    flattenHeaders(urlConnection.getHeaderFields()),
                    new BufferedInputStream(urlConnection.getInputStream()));

            return response;
        } catch (RuntimeException e) {
            Log.e(TAG, "Error during connection: " + urlConnection.getURL());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Convert a WebInterceptor.WebRequest to an HttpURLConnection
     * This does not actually open the connection, only prepares it.
     *
     * @param request The WebInterceptor.WebRequest to convert to an HttpURLConnection
     * @return An HttpURLConnection ready-to-be-opened, or null if it could not be created
     */
    public static HttpURLConnection openConnection2(WebInterceptor.WebRequest request) throws IOException {
        try {
            HttpURLConnection urlConnection =
                    (HttpURLConnection) new URL(request.getUrl().toString())
                            .openConnection();
            // An exception anywhere here is logged and turns into null, which toResponse passes on
            // as null.
            urlConnection.setRequestMethod(request.getMethod());
            for (Map.Entry<String, String> headerEntry :
                    request.getRequestHeaders().entrySet()) {
                urlConnection.addRequestProperty(headerEntry.getKey(), headerEntry.getValue());
            }

            // Make sure that urlConnection uses Cookies. We do this by getting them from the CookieManager
            String cookies = CookieManager.getInstance().getCookie(request.getUrl().toString());
            // Overrides any Cookie header copied from the request above with the WebView's stored
            // cookies.
            urlConnection.setRequestProperty("Cookie", cookies);

            return urlConnection;
        } catch (Exception e) {
            Log.e(TAG, "Unable to create proxy request: " + request.getUrl());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Flattens a series of response headers to a map of header-name : comma-seperated list of values
     * Note that the null key will contain headers without names (ex. "HTTP/1.1 200 OK")
     *
     * @param headers Response headers, each name mapped to its list of values
     * @return The headers with each list of values joined by commas
     */
    public static Map<String, String> flattenHeaders(Map<String, List<String>> headers) {
        // The status line is kept under the null key; HashMap accepts a null key.
        Map<String, String> flattened = new HashMap<>();
        for (Map.Entry<String, List<String>> headerEntry : headers.entrySet()) {
            String name = headerEntry.getKey();
            List<String> values = headerEntry.getValue();
            // A name with no values maps to an empty string. Example: ["a","b"] becomes "a,b".
            String flatHeaderValues = "";
            if (values != null && values.size() != 0) {
                StringBuilder headerValues = new StringBuilder();
                headerValues.append(values.get(0));
                for (int i = 1; i < values.size(); i++) {
                    headerValues.append(",").append(values.get(i));
                }
                flatHeaderValues = headerValues.toString();
            }
            flattened.put(name, flatHeaderValues);
        }
        return flattened;
    }


    public static WebInterceptor.WebResponse proxy(WebInterceptor.WebRequest request) {
        try {
            HttpURLConnection proxy = HttpProxy.openConnection2(request);
            WebInterceptor.WebResponse response = HttpProxy.toResponse(proxy);
            return response;
        } catch (IOException e) {
            Log.e(TAG, "Unable to proxy request: " + request.getUrl());
            e.printStackTrace();
            return null;
        }
    }
}
