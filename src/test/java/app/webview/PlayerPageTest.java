package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import app.webinterceptor.AssetInterceptor;
import app.webinterceptor.InterceptorChain;

import com.valsafen.android.api.ValsaFenConfig;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerPageTest {

    @Test
    public void theWebViewIsAnsweredThePlayerPageBuiltFromTheAssets() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri pageUri = Uri.parse("file:///android_asset/valsafenIntercepted.html");
        InterceptorChain chain = new InterceptorChain();
        ValsaFenConfig config = new ValsaFenConfig.Builder().chromeless(true).jsPaths("custom.js").license("from-manifest").build();
        chain.addInterceptor(new AssetInterceptor(context, new PlayerHtmlBuilder(config, null, false), pageUri));
        StdWebView webView = new StdWebView(context, new WebViewHelper(context), chain, true, false);

        WebView view = (WebView) webView.getAsView();
        WebResourceResponse response = shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request(pageUri));
        String html = PageAssets.read(response.getData());

        assertEquals(200, response.getStatusCode());
        assertEquals("text/html", response.getMimeType());
        assertTrue(html.contains("<title>ValsaFen WebView</title>"));
        assertTrue(html.contains("src=\"valsafen/ValsaFen.chromeless.js\""));
        assertTrue(html.contains("src=\"valsafen/serializer.js\""));
        assertTrue(html.contains("src=\"custom.js\""));
        assertTrue(html.contains("data-chromeless=\"true\""));
        assertTrue(html.contains("\"license\":\"from-manifest\""));
        assertTrue(html.contains("<!-- VALSAFEN_CSS_NOT_LOADED -->"));
        // other pages go on to the network
        assertEquals(null, shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request(Uri.parse("file:///android_asset/other.html"))));
    }

    private static WebResourceRequest request(Uri uri) {
        return new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
