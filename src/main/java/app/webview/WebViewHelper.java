/*
 * Connects the web view to the rest of the app. It checks certificates that the WebView rejected
 * against the app's own validator, opens http and https links in external apps, and is exposed to
 * page JavaScript, whose callbacks fire registered listeners. Each listener list is run and then
 * cleared, so a listener fires at most once for each registration.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.webkit.JavascriptInterface;

import com.valsafen.android.internal.webview.OnLoadStoppedListener;

import java.lang.reflect.Field;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import ssl.trust.CertificateValidator;

public class WebViewHelper {
    public static final String LOG_TAG = "ValsaFenView";

    private final static int XWALK_CHROMIUM_VERSION = 53;

    private final Context appContext;

    private final List<OnLoadStoppedListener> onValsaFenCreatedInJsListeners = new ArrayList<>();
    private final List<OnLoadStoppedListener> onUserScriptExecutedInJSListeners = new ArrayList<>();

    public WebViewHelper(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void addOnValsaFenCreatedListener(OnLoadStoppedListener listener) {
        onValsaFenCreatedInJsListeners.add(listener);
    }

    /**
     * Reads the X509 certificate hidden inside the platform SslCertificate by reflection. A
     * missing or inaccessible field, or a null value, counts as untrusted. Otherwise the
     * certificate is trusted only if the app's trust manager accepts it as a one-element chain.
     */
    public boolean isTrustedCertificate(SslCertificate certificate) {
        try {
            Field field = certificate.getClass().getDeclaredField("mX509Certificate");
            field.setAccessible(true);
            X509Certificate x509Certificate = (X509Certificate) field.get(certificate);
            if (x509Certificate == null) return false;
            boolean valid = true;
            try {
                CertificateValidator.getInstance(appContext).getX509TrustManager()
                        .checkServerTrusted(new X509Certificate[]{x509Certificate}, "generic");
            } catch (CertificateException e) {
                valid = false;
            }
            return valid;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }
    }

    public boolean openExternalUrl(String url) {
        // Only absolute http and https URLs are handled. Null or any other scheme returns false,
        // so the WebView loads the URL itself.
        if (url == null || !url.startsWith("http://") && !url.startsWith("https://")) {
            return false;
        }

        Intent data = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Opening a new activity from outside the ValsaFenView context
        appContext.startActivity(data);
        return true;
    }
    public void addOnUserScriptExecutedListener(OnLoadStoppedListener listener) {
        onUserScriptExecutedInJSListeners.add(listener);
    }

    /**
     * Called from page JavaScript on the bridge thread, hence the lock. Listeners run on that
     * thread and are all dropped after one call, so a second call fires nothing unless new
     * listeners were added.
     */
    @JavascriptInterface
    public void onValsaFenCreatedInJS() {
        synchronized (onValsaFenCreatedInJsListeners) {
            for (OnLoadStoppedListener listener : onValsaFenCreatedInJsListeners) {
                listener.handleEvent();
            }
            onValsaFenCreatedInJsListeners.clear();
        }
    }

    @JavascriptInterface
    public void onUserScriptExecutedInJS() {
        synchronized (onUserScriptExecutedInJSListeners) {
            for (OnLoadStoppedListener listener : onUserScriptExecutedInJSListeners) {
                listener.handleEvent();
            }
            onUserScriptExecutedInJSListeners.clear();
        }
    }
}
