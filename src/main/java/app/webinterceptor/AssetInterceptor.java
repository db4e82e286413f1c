/*
 * Serves locally built player HTML in place of a network load for one origin URL, and passes every
 * other request on by returning null. The page text comes from PlayerHtmlBuilder, is encoded as
 * UTF-8, and is returned with status OK, a header permitting encrypted media, and a MIME type
 * guessed from the URL's last path segment.
 */
package app.webinterceptor;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.velsarix.sdk.internal.util.HttpStatus;
import app.webview.PlayerHtmlBuilder;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class AssetInterceptor implements WebInterceptor {

    private static final String TAG = "AssetWebInterceptor";

    private final Context applicationContext;
    private final PlayerHtmlBuilder playerPageHelper;
    private final Uri originUrl;

    public AssetInterceptor(Context context, PlayerHtmlBuilder playerPageHelper, Uri originUrl) {
        // Only the application context is kept, so the interceptor does not hold on to the context
        // it was built with.
        this.applicationContext = context.getApplicationContext();
        this.playerPageHelper = playerPageHelper;
        this.originUrl = originUrl;
    }

    @Override
    public WebResponse shouldInterceptRequest(WebRequest request) {
        if (request == null || request.getUrl() == null) {
            return null;
        }
        // The match is on the whole Uri, so the same page with a different query or fragment is
        // not served here.
        if (request.getUrl().equals(originUrl)) {
            ByteArrayInputStream byteArrayInputStream = null;
            Map<String, String> headers = null;
            try {
                String html = this.playerPageHelper.buildHtml(applicationContext);
                byte[] htmlBytes = html.getBytes("UTF-8");
                byteArrayInputStream = new ByteArrayInputStream(htmlBytes);
                headers = new HashMap<>();
                headers.put("Feature-Policy", "encrypted-media *");
            } catch (IOException e) {
                Log.e(TAG, "Unable to open asset URL: " + request.getUrl());
            }
            String mtype = null;
            // For a path ending in player.html the guess is text/html; a URL with no path segments
            // leaves the type null.
            String file = request.getUrl().getLastPathSegment();
            if (file != null) {
                try {
                    mtype = URLConnection.guessContentTypeFromName(file);
                } catch (Exception e) {
                    Log.e(TAG, "Unable to get mime type" + request.getUrl());
                }
            }
            WebResponse resp = new WebResponse(
                    mtype,
                    null,
                    HttpStatus.OK.getCode(),
                    HttpStatus.OK.getReasonPhrase(),
                    headers,
                    byteArrayInputStream);

            return resp;
        }
        return null;
    }
}
