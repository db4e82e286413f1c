/*
 * Robolectric test that registers ad listeners on a player view, replays the page's adbreakbegin
 * and adbegin events through the JavaScript event dispatcher, and checks that the JSON becomes
 * typed AdBreak and GoogleImaAd objects. The listeners are added before the page reports itself
 * created, so the test also checks that the page is then asked to attach a matching listener.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.js.events.PlayerEventDispatcher;
import app.webview.WebViewHelper;

import com.valsafen.android.api.ValsaFenView;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.event.ads.AdBeginEvent;
import com.valsafen.android.api.event.ads.AdBreakBeginEvent;
import com.valsafen.android.api.event.ads.AdIntegrationKind;
import com.valsafen.android.api.event.ads.AdsEventTypes;
import com.valsafen.android.api.ads.Ads;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    /**
     * Ad break JSON with one summary ad. Its maxRemainingDuration of 12.5 checks that fractional
     * seconds are kept.
     */
    private static final String BREAK = "{\"integration\":\"google-ima\",\"maxDuration\":30,\"maxRemainingDuration\":12.5,\"timeOffset\":0,"
            + "\"ads\":[{\"type\":\"linear\",\"id\":\"a1\",\"integration\":\"google-ima\"}]}";
    /**
     * Full linear ad JSON whose adBreak embeds BREAK, so the parsed ad can be followed back to its
     * break's maxDuration of 30.
     */
    private static final String AD = "{\"type\":\"linear\",\"id\":\"a1\",\"integration\":\"google-ima\",\"skipOffset\":5,\"duration\":15,"
            + "\"adSystem\":\"IMA\",\"creativeId\":\"c9\",\"bitrate\":800,\"wrapperAdIds\":[\"w1\"],"
            + "\"universalAdIds\":[{\"adIdRegistry\":\"ad-id.org\",\"adIdValue\":\"U1\"}],"
            + "\"mediaFiles\":[{\"delivery\":\"progressive\",\"resourceURI\":\"https://ads.example/a1.mp4\",\"type\":\"video/mp4\",\"width\":640,\"height\":360}],"
            + "\"companions\":[],\"adBreak\":" + BREAK + "}";

    @Test
    public void anAdBreakReportedByThePageBecomesAdObjectsAndEventsForListeners() throws Exception {
        ValsaFenView player = new ValsaFenView(Robolectric.buildActivity(Activity.class).setup().get(), (AttributeSet) null);
        WebView webView = (WebView) ((ViewGroup) player.getChildAt(0)).getChildAt(0);
        Ads ads = player.getPlayer().getAds();

        List<AdBreakBeginEvent> breaks = new ArrayList<>();
        List<AdBeginEvent> begins = new ArrayList<>();
        // The method references collect every event in arrival order, so the first event of each
        // type is at index 0.
        ads.addEventListener(AdsEventTypes.AD_BREAK_BEGIN, breaks::add);
        ads.addEventListener(AdsEventTypes.AD_BEGIN, begins::add);
        ((WebViewHelper) shadowOf(webView).getJavascriptInterface("valsafenWebViewHelper")).onValsaFenCreatedInJS();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the page is created, the last script evaluated attaches the page-side listener for
        // adbegin on player.ads.
        String attach = shadowOf(webView).getLastEvaluatedJavascript();
        PlayerEventDispatcher dispatcher = (PlayerEventDispatcher) shadowOf(webView).getJavascriptInterface("valsafenJsToJavaEventDispatcher");
        assertEquals(true, attach.startsWith("valsafenSdkUtils.addSdkEventListener('adbegin',player.ads,'player_ads',"));

        // Each event arrives as emitter, type and JSON, with a date and the ad under "ad". The
        // main looper is drained afterwards so the listeners run before the assertions.
        dispatcher.handleEvent("player.ads", "adbreakbegin", "{\"date\":\"2026-03-01T10:00:00.000Z\",\"ad\":" + BREAK + "}");
        dispatcher.handleEvent("player.ads", "adbegin", "{\"date\":\"2026-03-01T10:00:05.000Z\",\"ad\":" + AD + "}");
        shadowOf(Looper.getMainLooper()).idle();

        AdBreak adBreak = breaks.get(0).getAdBreak();
        assertSame(AdsEventTypes.AD_BREAK_BEGIN, breaks.get(0).getType());
        assertEquals(30, adBreak.getMaxDuration());
        // A delta of 0 demands exactly 12.5.
        assertEquals(12.5, adBreak.getMaxRemainingDuration(), 0);
        assertEquals("a1", adBreak.getAds().get(0).getId());

        // An ad whose integration is google-ima is parsed into GoogleImaAd. Because it is linear,
        // the casts to LinearAd below also succeed.
        GoogleImaAd ad = (GoogleImaAd) begins.get(0).getAd();
        assertEquals(AdIntegrationKind.GOOGLE_IMA, ad.getIntegration());
        // The duration stays in seconds here: 15, as in the JSON.
        assertEquals(15, ((LinearAd) ad).getDuration());
        assertEquals("https://ads.example/a1.mp4", ((LinearAd) ad).getMediaFiles().get(0).getResourceURI());
        assertEquals("c9", ad.getCreativeId());
        // The universal id's value comes from the adIdValue key.
        assertEquals("U1", ad.getUniversalAdIds().get(0).getUniversalAdIdValue());
        assertEquals(5, ad.getSkipOffset());
        // The ad's own break is parsed from the nested adBreak, so it carries maxDuration 30 as
        // well.
        assertEquals(30, ad.getAdBreak().getMaxDuration());
    }
}
