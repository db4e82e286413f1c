/*
 * Robolectric test that drives a player view configured with viewability analytics options through
 * a scripted ad break and checks what reaches the tracker. The test marks the page as created
 * through its JavaScript helper interface. It then feeds the page's events straight into the event
 * dispatcher and drains the main looper before asserting.
 */
package ads.moat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.js.events.PlayerEventDispatcher;
import app.webview.WebViewHelper;

import com.moat.analytics.mobile.standin.MoatAnalytics;
import com.moat.analytics.mobile.standin.ReactiveVideoTracker;
import com.valsafen.android.api.PlayerPageShadow;
import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.analytics.MoatOptions;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerPageShadow.class)
public class AdViewabilityTest {
    private static final String DATE = "\"date\":\"2026-03-01T10:00:00.000Z\"";
    /**
     * A 15-second linear ad with id a1. The same JSON is reused for the begin, quartile and end
     * events, so they all refer to one ad.
     */
    private static final String AD = "{\"type\":\"linear\",\"id\":\"a1\",\"integration\":\"google-ima\",\"duration\":15,\"adSystem\":\"IMA\",\"creativeId\":\"c9\","
            + "\"adBreak\":{\"integration\":\"google-ima\",\"maxDuration\":30,\"timeOffset\":0,\"ads\":[]}}";

    @Test
    public void anAdBreakOfAViewabilityTrackedPlayerReachesTheTracker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValsaFenGlobal.getSharedInstance(activity).setApplicationInstance(activity.getApplication());
        // The partner code given here is checked on the tracker later.
        ValsaFenView view = new ValsaFenView(activity, new ValsaFenConfig.Builder()
                .analytics(new MoatOptions.Builder("standin", "partner-1").build()).build());
        // The page WebView is the first child of the player view's first child. The test calls its
        // registered JavaScript interfaces directly to play the page's part.
        WebView page = (WebView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        ((WebViewHelper) shadowOf(page).getJavascriptInterface("valsafenWebViewHelper")).onValsaFenCreatedInJS();
        MoatAnalytics moat = MoatAnalytics.getInstance();
        // The tracker list belongs to a shared instance and may hold trackers from earlier tests,
        // so later checks count from this offset.
        int before = moat.trackers.size();

        view.getPlayer().setSource(new SourceDescription("https://cdn.example/course/1.m3u8"));
        PlayerEventDispatcher dispatcher = (PlayerEventDispatcher) shadowOf(page).getJavascriptInterface("valsafenJsToJavaEventDispatcher");
        dispatcher.handleEvent("player.ads", "adbreakbegin", "{" + DATE + ",\"ad\":{\"integration\":\"google-ima\",\"maxDuration\":30,\"timeOffset\":0,\"ads\":[]}}");
        dispatcher.handleEvent("player.ads", "adbegin", "{" + DATE + ",\"ad\":" + AD + "}");
        dispatcher.handleEvent("player.ads", "adfirstquartile", "{" + DATE + ",\"ad\":" + AD + "}");
        // A player pause during the ad becomes the tracker's AdPaused event.
        dispatcher.handleEvent("player", "pause", "{" + DATE + ",\"currentTime\":3.5}");
        dispatcher.handleEvent("player.ads", "adend", "{" + DATE + ",\"ad\":" + AD + "}");
        dispatcher.handleEvent("player.ads", "adbreakend", "{" + DATE + ",\"ad\":{\"integration\":\"google-ima\",\"maxDuration\":30,\"timeOffset\":0,\"ads\":[]}}");
        // after the break an ad of the page is no longer the tracker's
        dispatcher.handleEvent("player.ads", "adbegin", "{" + DATE + ",\"ad\":" + AD + "}");
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(activity.getApplication(), moat.application);
        // Exactly one new tracker appears, because the adbegin after adbreakend creates none.
        assertEquals(before + 1, moat.trackers.size());
        ReactiveVideoTracker tracker = moat.trackers.get(before);
        assertEquals("partner-1", tracker.partnerCode);
        assertEquals("a1", tracker.adIds.get("adId"));
        assertEquals("IMA", tracker.adIds.get("adSystem"));
        // The ad's duration of 15 seconds reaches the tracker as 15 × 1000 = 15000 milliseconds.
        assertEquals(Integer.valueOf(15000), tracker.duration);
        assertSame(page, tracker.view);
        // adbreakbegin adds no event. adbegin, adfirstquartile, pause and adend map in order to
        // these four, and the adbegin after the break adds nothing.
        assertEquals(Arrays.asList("AdVideoStart", "AdVideoFirstQuartile", "AdPaused", "AdVideoComplete"), tracker.events);
        // The tracker has stopped tracking once the break has ended.
        assertFalse(tracker.tracking);
    }
}
