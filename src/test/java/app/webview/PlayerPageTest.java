/*
 * Checks the HTML a player WebView is answered with and the JavaScript bridges its page talks to.
 * Each test reaches the WebView inside a ValsaFenView, or builds a StdWebView around an
 * interceptor chain. It then calls the shadow's WebViewClient directly for the page's address, as
 * the WebView would when loading it. The helpers at the end find that WebView, read its page and
 * build a bare GET request. Bridges are looked up by their registered names and called as the
 * page's script would call them.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import agama.bridge.AgamaBridge;
import app.webinterceptor.AssetInterceptor;
import app.webinterceptor.InterceptorChain;
import tellezo.IntegrationDownwardBridge;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.pip.PipConfiguration;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.analytics.AgamaLogLevel;
import com.valsafen.android.api.source.analytics.AgamaPlayerConfiguration;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.tellezo.KeySystemId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerPageTest {

    @Test
    public void theWebViewIsAnsweredThePlayerPageBuiltFromTheAssets() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri pageUri = Uri.parse("file:///android_asset/valsafenIntercepted.html");
        // A chain with one AssetInterceptor that answers only pageUri, with the page
        // PlayerHtmlBuilder makes from this config.
        InterceptorChain chain = new InterceptorChain();
        ValsaFenConfig config = new ValsaFenConfig.Builder().chromeless(true).jsPaths("custom.js").license("from-manifest").build();
        chain.addInterceptor(new AssetInterceptor(context, new PlayerHtmlBuilder(config, null, false), pageUri));
        // The view is built around the chain, so its client's shouldInterceptRequest consults it.
        StdWebView webView = new StdWebView(context, new WebViewHelper(context), chain, true, false);

        WebView view = (WebView) webView.getAsView();
        WebResourceResponse response = shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request(pageUri));
        String html = PageAssets.read(response.getData());

        assertEquals(200, response.getStatusCode());
        assertEquals("text/html", response.getMimeType());
        assertTrue(html.contains("<title>ValsaFen WebView</title>"));
        // The chromeless setting selects the chromeless script, and custom.js from jsPaths gets
        // its own script tag.
        assertTrue(html.contains("src=\"valsafen/ValsaFen.chromeless.js\""));
        assertTrue(html.contains("src=\"valsafen/serializer.js\""));
        assertTrue(html.contains("src=\"custom.js\""));
        assertTrue(html.contains("data-chromeless=\"true\""));
        assertTrue(html.contains("\"license\":\"from-manifest\""));
        assertTrue(html.contains("<!-- VALSAFEN_CSS_NOT_LOADED -->"));
        // other pages go on to the network
        assertEquals(null, shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request(Uri.parse("file:///android_asset/other.html"))));
    }

    @Test
    public void everyFileTheViewsPageNamesIsInTheAssets() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both layouts are checked, as chromeless changes which scripts the page names.
        for (boolean chromeless : new boolean[]{false, true}) {
            ValsaFenConfig config = new ValsaFenConfig.Builder().chromeless(chromeless).pipConfiguration(new PipConfiguration.Builder().build()).build();
            // Collects every quoted attribute value under valsafen/, the files the page loads from
            // the assets.
            Matcher file = Pattern.compile("=\"(valsafen/[^\"]+)\"").matcher(html(page(new ValsaFenView(activity, config))));
            while (file.find()) {
                // AssetManager.open throws if the file is missing, which fails the test; each
                // stream is closed at once.
                activity.getAssets().open(file.group(1)).close();
            }
        }
    }

    @Test
    public void anAppsAgamaSettingsReachThePageWhoseBridgeStartsTheAgamaClientWithThem() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = page(new ValsaFenView(activity, new ValsaFenConfig.Builder()
                .analytics(new AgamaPlayerConfiguration("https://agama.example/emp", AgamaLogLevel.DEBUG, "Learning", "2.4", "ana")).build()));
        String agama = "{\"integration\":\"agama\",\"config\":\"https://agama.example/emp\",\"logLevel\":\"debug\",\"application\":\"Learning\","
                + "\"applicationVersion\":\"2.4\",\"userAccountID\":\"ana\"}";
        // The analytics settings appear in the page as a one-entry array, with the log level
        // written in lower case.
        assertTrue(html(page).contains("\"analytics\":[" + agama + "]"));

        AgamaBridge bridge = (AgamaBridge) shadowOf(page).getJavascriptInterface("agamaDownwardBridge");
        // Initialising with the same JSON the page carries starts the client, after which device
        // metadata is stored under the device id key.
        bridge.initialise(agama);
        bridge.signalDeviceMetadata("device-1", "1.0", "2026-03-01");
        assertEquals("device-1", activity.getSharedPreferences("AGAMA_SHARED_FILE", Context.MODE_PRIVATE).getString("AGAMA_DEVICE_ID", null));
    }

    @Test
    public void anAgamaBridgeInitialisedAgainAfterUnloadStoresItsDeviceId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AgamaBridge bridge = (AgamaBridge) shadowOf(page(new ValsaFenView(activity, (AttributeSet) null))).getJavascriptInterface("agamaDownwardBridge");
        String agama = "{\"integration\":\"agama\",\"config\":\"https://agama.example/emp\"}";
        bridge.initialise(agama);
        // Unloading between two initialisations must not stop the bridge from storing the device
        // id.
        bridge.unload();
        bridge.initialise(agama);
        bridge.signalDeviceMetadata("device-1", "1.0", "2026-03-01");
        assertEquals("device-1", activity.getSharedPreferences("AGAMA_SHARED_FILE", Context.MODE_PRIVATE).getString("AGAMA_DEVICE_ID", null));
    }

    @Test
    public void aSourcesContentProtectionReachesThePageAndTheAppsIntegration() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValsaFenView player = new ValsaFenView(activity, (AttributeSet) null);
        WebView page = page(player);
        List<DRMConfiguration> built = new ArrayList<>();
        // The factory records each DRM configuration it is asked to build and returns null; the
        // test only inspects what it receives.
        ValsaFenGlobal.getSharedInstance(activity).registerTelleZoIntegration("acme", KeySystemId.WIDEVINE, configuration -> {
            built.add(configuration);
            return null;
        });
        player.getPlayer().setSource(new SourceDescription.Builder(new TypedSource("https://cdn.example/course/2.mpd"))
                .drm(new DRMConfiguration("acme", "https://license.example/widevine")).build());
        ((WebViewHelper) shadowOf(page).getJavascriptInterface("valsafenWebViewHelper")).onValsaFenCreatedInJS();
        shadowOf(Looper.getMainLooper()).idle();
        String drm = "{\"integration\":\"acme\",\"licenseAcquisitionURL\":\"https://license.example/widevine\"}";
        // An exact match: empty text tracks and analytics are written out, and the DRM settings
        // appear under drm.
        assertEquals("valsafenSdkUtils.setSource({\"sources\":[{\"src\":\"https://cdn.example/course/2.mpd\"}],\"textTracks\":[],\"analytics\":[],"
                + "\"drm\":" + drm + "})", shadowOf(page).getLastEvaluatedJavascript());
        // the page hands the source's configuration to the integration it registered, the bridge's first (id 0)
        ((IntegrationDownwardBridge) shadowOf(page).getJavascriptInterface("telleZoIntegrationDownwardBridge")).buildTelleZoIntegration(0, drm);
        assertEquals("acme", built.get(0).getIntegration());
        assertEquals("https://license.example/widevine", built.get(0).getLicenseAcquisitionURL());
    }

    @Test
    public void theConfigurationReachesThePageAsGsonWroteIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = page(new ValsaFenView(activity, new ValsaFenConfig.Builder()
                .license("c3R1ZGlvLWxpY2VuY2UtNzc=").licenseUrl("https://licence.example/$1").build()));
        assertTrue(html(page).contains("\"license\":\"c3R1ZGlvLWxpY2VuY2UtNzc\\u003d\",\"licenseUrl\":\"https://licence.example/$1\"}"));
    }

    private static WebView page(ValsaFenView player) {
        // The WebView is the first child of the player's first child; all tests rely on that
        // layout.
        return (WebView) ((ViewGroup) player.getChildAt(0)).getChildAt(0);
    }

    /** The page the view's WebView is answered for the address it loads. */
    public static String html(WebView page) throws Exception {
        // Asks the client for the URL the view last loaded, as the WebView would, and reads the
        // answer into a string.
        return PageAssets.read(shadowOf(page).getWebViewClient().shouldInterceptRequest(page, request(Uri.parse(shadowOf(page).getLastLoadedUrl()))).getData());
    }

    private static WebResourceRequest request(Uri uri) {
        // Only what the client is expected to read: a main-frame GET with no redirect, gesture or
        // headers.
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
