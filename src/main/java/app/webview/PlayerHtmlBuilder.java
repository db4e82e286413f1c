/*
 * Builds the complete HTML page for the player's web view. It loads a bundled template and fills
 * its marker comments with inline stylesheets, scripts and settings taken from the config. Feature
 * flags computed at the start (casting, in-page ads, picture-in-picture, analytics) decide whether
 * each optional script is inlined or replaced by a not-loaded marker. Last, a subset of the config
 * is serialized with Gson and injected, so the page's scripts can read it at startup.
 */
package app.webview;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.gson.Gson;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.source.analytics.AnalyticsIntegration;

import java.io.IOException;

import app.valsafen.view.PlayerConfigJson;

public class PlayerHtmlBuilder {

    private final ValsaFenConfig config;
    private final OptionsProvider castOptionsProvider;
    /**
     * When true, the page is built in its global-only form: the title differs, the cache helper
     * script is inlined, and the page's __GLOBAL_ONLY__ flag becomes true.
     */
    private final boolean globalOnly;

    public PlayerHtmlBuilder(ValsaFenConfig config, OptionsProvider optionsProvider, boolean globalOnly) {
        this.config = config;
        this.castOptionsProvider = optionsProvider;
        this.globalOnly = globalOnly;
    }

    public String buildHtml(Context context) {
        // Without a cast options provider, the receiver id is the empty string. It is still
        // substituted into the page and written into the config JSON.
        String chromecastReceiverAppId = castOptionsProvider != null ? castOptionsProvider.getCastOptions(context).getReceiverApplicationId() : "";
        boolean castingEnabled = castOptionsProvider != null;
        // The in-page ads script is needed only when an ads configuration of that kind exists and
        // does not use the native implementation. A null at any step of the chain leaves it out.
        boolean imaEnabled = config.getAds() != null &&
                config.getAds().googleImaConfiguration() != null &&
                !config.getAds().googleImaConfiguration().usingNativeIma();
        // Picture-in-picture needs API 26 (O) or later and a configured PiP section; both must
        // hold for the helper script to be inlined.
        boolean pipSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config.getPipConfiguration() != null;

        String html;
        try {
            // The template comes from the app's assets. A missing or unreadable asset is rethrown
            // unchecked, so buildHtml fails instead of returning a partial page.
            html = PageAssets.read(context.getAssets().open("valsafen/player.template.html"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        String title = globalOnly ? "ValsaFen Core" : "ValsaFen WebView";

        // Stylesheets are filled in first. The default UI stylesheet is inlined only when default
        // CSS is requested and the player is not chromeless; otherwise a marker comment is left in
        // its slot.
        html = html.replaceAll(
                "<!-- PAGE_TITLE_GOES_HERE -->",
                title
        ).
                replaceAll(
                        "<!-- DEFAULT_CSS_GOES_HERE -->",
                        config.defaultCss() && !config.isChromeless() ? PageAssets.stylesheet("valsafen/ui.css") : "<!-- VALSAFEN_CSS_NOT_LOADED -->"
                ).
                replaceAll(
                        "<!-- SDK_CSS_GOES_HERE -->",
                        PageAssets.stylesheet("valsafen/sdk-ui.css")
                );

        // Custom stylesheets are joined in the order the config lists them, one per line. An empty
        // list replaces the placeholder with nothing.
        String customCSS = "";
        for (String path : config.getCssPaths()) {
            customCSS += PageAssets.stylesheet(path) + "\n";
        }

        // replace substitutes literal text, while replaceAll reads the marker as a regular
        // expression. These markers contain no regex metacharacters, so they match literally
        // either way. Core scripts are inlined here, then the optional cast sender and ads scripts
        // depending on the flags computed above.
        html = html.replace(
                "<!-- CSS_PATHS_GOES_HERE -->",
                customCSS
        ).
                replaceAll(
                        "<!-- SERIALIZER_JS_GOES_HERE -->",
                        PageAssets.script("valsafen/serializer.js")
                ).
                replaceAll(
                        "<!-- SDK_UTILS_JS_GOES_HERE -->",
                        PageAssets.script("valsafen/sdk-utils.js")
                ).
                replaceAll(
                        "<!-- EVENT_PROCESSORS_JS_GOES_HERE -->",
                        PageAssets.script("valsafen/event-processors.js")
                ).
                replaceAll(
                        "<!-- CHROMECAST_SENDER_JS_GOES_HERE -->",
                        castingEnabled ? PageAssets.script("valsafen/chromecast-sender.js") : "<!-- CHROMECAST_SENDER_JS_NOT_LOADED -->"
                ).
                replaceAll(
                        "<!-- GOOGLE_IMA_JS_GOES_HERE -->",
                        imaEnabled ? PageAssets.script("https://imasdk.googleapis.com/js/sdkloader/ima3.js") : "<!-- GOOGLE_IMA_NOT_LOADED -->"
                );

        // The analytics script is inlined once if any configured analytics entry uses the YOUBORA
        // integration. The loop stops at the first match, and an empty list leaves the flag false.
        boolean youboraEnabled = false;

        AnalyticsIntegration youboraIntegration = AnalyticsIntegration.YOUBORA;

        for (AnalyticsDescription desc : config.getAnalytics()) {
            if (desc.getIntegration().equals(youboraIntegration)) {
                youboraEnabled = true;
                break;
            }
        }

        // Both CONVIVA markers are always replaced with not-loaded comments, whatever the
        // analytics config holds. The cache helper depends on globalOnly, and the main player
        // script switches to its chromeless build when the config asks for it. Extra script paths
        // go in through literal replace, and the receiver id and the two boolean flags are written
        // as plain text.
        html = html.replaceAll(
                "<!-- YOUBORA_JS_GOES_HERE -->",
                youboraEnabled ? PageAssets.script("https://smartplugin.youbora.com/v6/js/adapters/valsafen2/6.7.7/sp.min.js") : "<!-- YOUBORA_NOT_LOADED -->"
        ).
                replaceAll(
                        "<!-- VALSAFEN_CONVIVA_JS -->",
                        "<!-- CONVIVA_NOT_LOADED -->"
                ).
                replaceAll(
                        "<!-- CONVIVA_SDK_GOES_HERE -->",
                        "<!-- CONVIVA_NOT_LOADED -->"
                ).
                replaceAll(
                        "<!-- CALLBACK_UTILS_JS_GOES_HERE -->",
                        PageAssets.script("valsafen/javascript-interface-callback-utils.js")
                ).
                replaceAll(
                        "<!-- SEGMENT_DOWNLOAD_HELPER_JS_GOES_HERE -->",
                        PageAssets.script("valsafen/segment-download-helper.js")
                ).
                replaceAll(
                        "<!-- CACHE_HELPER_JS_GOES_HERE -->",
                        globalOnly ? PageAssets.script("valsafen/cache-helper.js") : "<!-- CACHE_HELPER_JS_NOT_LOADED -->"
                ).
                replaceAll(
                    "<!-- VALSAFEN_JS_GOES_HERE -->",
                    PageAssets.script(config.isChromeless() ? "valsafen/ValsaFen.chromeless.js" : "valsafen/ValsaFen.js")
                ).
                replaceAll(
                    "<!-- FULLSCREEN_JS_GOES_HERE -->",
                    PageAssets.script("valsafen/fullscreen.js")
                ).
                replaceAll(
                    "<!-- PIP_JS_GOES_HERE -->",
                    pipSupported ? PageAssets.script("valsafen/pip-utils.js") : "<!-- PIP_JS_NOT_LOADED -->"
                ).
                replace(
                        "<!-- JS_PATHS_GOES_HERE -->",
                        PageAssets.scripts(config.getJsPaths())
                ).
                replace(
                        "<!-- PRETHEO_JS_PATHS_GOES_HERE -->",
                        PageAssets.scripts(config.getJsPathsPre())
                ).
                replace(
                        "__CHROMECAST_RECEIVER_APPID_GOES_HERE__",
                        chromecastReceiverAppId
                ).
                replaceAll(
                        "__CHROMELESS_ENABLED__",
                        String.valueOf(config.isChromeless())
                ).
                replaceAll(
                        "__GLOBAL_ONLY__",
                        String.valueOf(globalOnly)
                );

        // Only these parts of the config, plus the receiver id, reach the page. Gson serializes
        // them field by field and by default omits null values.
        String json = new Gson().toJson(
                new PlayerConfigJson(
                        config.getAnalytics(),
                        chromecastReceiverAppId,
                        config.getAds(),
                        config.getUi(),
                        config.getCastStrategy(),
                        config.getLiveOffset(),
                        config.isHlsDateRange(),
                        config.getValsaTecConfiguration(),
                        config.getLicense(),
                        config.getLicenseUrl()
                )
        );

        // This substitution runs after every other one. Text inside config values that happens to
        // look like a marker is therefore never substituted again.
        html = html.replace(
                "__PLAYER_CONFIGURATION_GOES_HERE__",
                json
        );

        return html;
    }
}
