/*
 * Wraps a platform WebView behind the CustomWebView interface. The constructor configures it once
 * for script-driven media playback, and inner client classes handle navigation, TLS errors,
 * request interception, console output and permission prompts. Those clients reach back to the
 * helper and the interceptor held by the outer instance. After onDestroy the WebView is released,
 * and every operation that goes through getWebView quietly does nothing or reports hidden.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;
import com.valsafen.android.internal.webview.CustomWebView;

import java.util.Arrays;

import app.valsafen.view.DestroyedException;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class StdWebView implements CustomWebView {

    private static final String TAG = "CustomStdWebView";
    private final WebViewHelper webViewHelper;
    private final WebInterceptor interceptor;
    private        WebView webview;
    /**
     * Set only by onDestroy and never cleared; from then on webview is null.
     */
    private        boolean destroyed;

    @SuppressWarnings("deprecation")
    @SuppressLint({ "JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled" })
    public StdWebView(Context context, WebViewHelper helper_, WebInterceptor interceptor, boolean allowMixedContent, boolean isChromeless) {

        // The application context is used, so the view keeps no reference to the caller's activity
        // context.
        webview = new WebView(context.getApplicationContext());
        webview.loadUrl("");

        this.interceptor = interceptor;

        // Fills its parent; the AbsoluteLayout offset of 0,0 places it at the top-left corner.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
        webview.setLayoutParams(params);

        webViewHelper = helper_;

        webview.setWebChromeClient(new StdChromeClient());
        webview.setWebViewClient(new StdWebViewClient());

        // Scripts must run, and media may start without a user tap, because playback is driven
        // from the page's scripts.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        // Loads never use the HTTP cache, so every resource request reaches the network or the
        // interceptor.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDomStorageEnabled(true);
        // Pages loaded from file URLs may read any origin, and local files can be accessed.
        webview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webview.getSettings().setAllowFileAccess(true);

        // Mixed http content in an https page is allowed only when the caller asks for it;
        // otherwise the platform default applies.
        if (allowMixedContent) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Neither the view nor its content can take focus, so key focus stays with the host UI.
        webview.setFocusable(false);
        webview.setDescendantFocusability(WebView.FOCUS_BLOCK_DESCENDANTS);
        // With a transparent background, the host's views show through wherever the page draws
        // nothing.
        webview.setBackgroundColor(Color.TRANSPARENT);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A chromeless view starts with drawing skipped; show and hide switch this flag later.
        webview.setWillNotDraw(isChromeless);

        // Accept cookies, including file-scheme and third-party ones.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptFileSchemeCookies(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public class StdWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView wv, String url) {
            super.onPageFinished(wv, url);
        }

        /**
         * Both overloads hand navigation to the helper. An http or https link opens in an external
         * app and returns true, which stops the WebView from loading it; any other URL returns
         * false and loads in place.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return getWebViewHelper().openExternalUrl(request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return getWebViewHelper().openExternalUrl(url);
        }

        /**
         * The load goes on only when the primary error is an untrusted issuer, the host name
         * matches, and the helper's own validator accepts the certificate. Every other case is
         * cancelled.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (error.getPrimaryError() == SslError.SSL_UNTRUSTED && !error.hasError(SslError.SSL_IDMISMATCH) && extractWebViewHelper(StdWebView.this).isTrustedCertificate(error.getCertificate())) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }

        /**
         * Called on a WebView background thread for each request. The platform request is
         * converted to the interceptor's type, and its answer is converted back.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Wrap WebResourceRequest.
            WebInterceptor.WebRequest wrappedRequest = new WebInterceptor.WebRequest(request.getUrl(), request.getMethod(), request.getRequestHeaders());

            // Intercept WebRequest.
            WebInterceptor.WebResponse response = extractInterceptor(StdWebView.this).shouldInterceptRequest(wrappedRequest);

            // Unwrap WebResponse.
            if (response != null) {
                return new WebResourceResponse(
                        response.getMimeType(),
                        response.getEncoding(),
                        response.getStatusCode(),
                        response.getReasonPhrase(),
                        response.getResponseHeaders(),
                        response.getInputStream()
                );
            }

            // Fallback to default implementation.
            return null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public class StdChromeClient extends WebChromeClient {

        /**
         * Returns a blank 10x10 bitmap, so no default poster image is drawn before the first video
         * frame.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        /**
         * Page console messages are mapped level by level onto logcat under the helper's tag.
         * Returning true marks each one as handled.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            String message = cm.message();
            switch (cm.messageLevel()) {
                case TIP:   Log.v(WebViewHelper.LOG_TAG, message); break;
                case LOG:   Log.i(WebViewHelper.LOG_TAG, message);  break;
                case WARNING:   Log.w(WebViewHelper.LOG_TAG, message); break;
                case ERROR:   Log.e(WebViewHelper.LOG_TAG, message); break;
                case DEBUG:   Log.d(WebViewHelper.LOG_TAG, message); break;
            }
            return true;
        }

        /**
         * A request that includes protected media is granted with every resource it lists.
         * Anything else goes to the default handling, which denies it.
         */
        @TargetApi(21)
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Whether to log is checked once per request, from the loggable level of the
            // PERMISSION tag.
            boolean isLoggable = Log.isLoggable("PERMISSION", Log.DEBUG);
            if (isLoggable) {
                Log.d("PERMISSION", "onPermissionRequest" + request + "RESOURCES:");
                for (String res : request.getResources()) {
                    Log.d("PERMISSION", "RES: " + res);
                }
            }

            if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)) {
                request.grant(request.getResources());
                if (isLoggable) {
                    Log.d("PERMISSION", "PERMISSION Granted");
                }
            } else {
                if (isLoggable) {
                    Log.d("PERMISSION", "PERMISSION request passed on");
                }
                super.onPermissionRequest(request);
            }

        }
    }

    /**
     * Static accessors that let the inner client classes read the outer instance's final fields.
     */
    private static WebViewHelper extractWebViewHelper(StdWebView stdWebview) {
        return stdWebview.webViewHelper;
    }

    private static WebInterceptor extractInterceptor(StdWebView stdWebView) {
        return stdWebView.interceptor;
    }

    /**
     * The single gate for destroyed state. It throws once onDestroy has run, and the wrapper
     * methods below catch the exception.
     */
    public final WebView getWebView() throws DestroyedException {
        if (destroyed) {
            throw new DestroyedException();
        }
        return webview;
    }

    @Override
    public void addJavascriptInterface(Object jsInterface, String s) {
        try {
            getWebView().addJavascriptInterface(jsInterface, s);
        } catch (DestroyedException e) {
            // The WebView is destroyed; the call is ignored.
        }
    }

    @Override
    public void evaluateJavascript(String s, ValueCallback<String> valueCallback) {
        try {
            getWebView().evaluateJavascript(s, valueCallback);
        } catch (DestroyedException e) {
            // The WebView is destroyed; the call is ignored.
        }
    }

    @Override
    public View getAsView() throws DestroyedException {
        if (destroyed) {
            throw new DestroyedException();
        }
        return webview;
    }

    @Override
    public String getUserAgentString() {
        return webview.getSettings().getUserAgentString();
    }

    @Override
    public WebViewHelper getWebViewHelper() {
        return webViewHelper;
    }

    @Override
    public void hide() {
        // Visibility and drawing are switched together, matching show; afterwards isHidden reports
        // true.
        try {
            getWebView().setVisibility(View.GONE);
            getWebView().setWillNotDraw(true);
        } catch (DestroyedException e) {
            // The WebView is destroyed; the call is ignored.
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean isHidden() {
        try {
            // GONE and INVISIBLE both count as hidden.
            return getWebView().getVisibility() != View.VISIBLE;
        } catch (DestroyedException e) {
            // A destroyed WebView counts as hidden.
            return true;
        }
    }

    @Override
    public void loadDataWithBaseURL(String basePath, String content) {
        try {
            // A null MIME type and encoding leave the WebView's defaults in place; basePath sets
            // the origin against which relative URLs in the content resolve.
            getWebView().loadDataWithBaseURL(basePath, content, null, null, null);
        } catch (DestroyedException e) {
            // The WebView is destroyed; the call is ignored.
        }
    }

    @Override
    public void loadUrl(String url) {
        try {
            getWebView().loadUrl(url);
        } catch (DestroyedException e) {
            // The WebView is destroyed; the call is ignored.
        }
    }

    /**
     * Safe to call more than once: the first call destroys and drops the WebView, and later calls
     * do nothing.
     */
    @Override
    public void onDestroy() {
        if (!destroyed) {
            webview.destroy();
            webview = null;
            destroyed = true;
        }
    }

    @Override
    public void onResume() {
        try {
            // resumeTimers restarts JavaScript timers for every WebView in the process, not only
            // this one.
            getWebView().resumeTimers();
        } catch (DestroyedException e) {
            // The WebView is destroyed; the call is ignored.
        }
    }

    @Override
    public void setChromeDebugEnabled(boolean enabled) {
        // A static platform setting: it applies to all WebViews in the app and works even after
        // destroy.
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    @Override
    public void show() {
        try {
            getWebView().setVisibility(View.VISIBLE);
            getWebView().setWillNotDraw(false);
        } catch (DestroyedException e) {
            // The WebView is destroyed; the call is ignored.
        }
    }
}
