/*
 * Feeds ad break JSON into a ValsaFenView's page bridges the way the page's script would, and
 * checks what ValsaTecAds reports. The break list comes in through the valsaTecBridge interface.
 * Later changes arrive as player events that name the break by uid. The main looper is idled
 * before each check.
 */
package app.valsatec.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.js.events.PlayerEventDispatcher;

import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;
import com.valsafen.android.api.valsatec.ads.ValsaTecAds;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValsaTecAdBreaksTest {
    /**
     * A JSON member rather than an object, which each call wraps in braces after a date; the break
     * has no duration until updated, while its one ad lasts fifteen seconds.
     */
    private static final String BREAK = "\"adBreak\":{\"uid\":5,\"startTime\":30,\"endTime\":null,\"duration\":null,\"skipOffset\":5,"
            + "\"ads\":[{\"uid\":9,\"startTime\":30,\"endTime\":45,\"duration\":15,\"creative\":\"c1\",\"mimeType\":\"video/mp4\","
            + "\"events\":{\"start\":[\"https://ads.example/start\"]},\"companions\":[]}]}";

    @Test
    public void adBreaksReportedByThePageMakeTheBreakListAndTheCurrentBreak() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValsaFenView view = new ValsaFenView(activity, (AttributeSet) null);
        WebView page = (WebView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        ValsaTecAds ads = view.getPlayer().getValsaTec().getAds();

        ((AdBreakList) shadowOf(page).getJavascriptInterface("valsaTecBridge")).handleAddAdBreak("{\"date\":\"2026-03-01T10:00:00.000Z\"," + BREAK + "}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ads.getAdBreaks().length());
        AdBreak adBreak = (AdBreak) ads.getAdBreaks().getItem(0);
        assertEquals(5, adBreak.getUid());
        assertNull(adBreak.getDuration());
        ValsaTecAd ad = adBreak.getAds().getItem(0);
        assertEquals(15, ad.getDuration(), 0);
        assertEquals(Arrays.asList("https://ads.example/start"), ad.getEvents().get("start"));

        PlayerEventDispatcher events = (PlayerEventDispatcher) shadowOf(page).getJavascriptInterface("valsafenJsToJavaEventDispatcher");
        // Replaces the break's null duration with 15; the ad's own duration is already 15, so only
        // the break's entry changes.
        events.handleEvent("valsaTecAndroidClient.getAdBreak(5)", "updateadbreak", "{\"date\":\"2026-03-01T10:00:01.000Z\"," + BREAK.replace("\"duration\":null", "\"duration\":15") + "}");
        // The begin event carries the original null duration, yet the test expects the break to
        // keep 15.
        events.handleEvent("valsaTecAndroidClient.getAdBreak(5)", "adbreakbegin", "{\"date\":\"2026-03-01T10:00:02.000Z\"," + BREAK + "}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15.0, adBreak.getDuration(), 0);
        // The current break has the same uid as the listed one, and its single ad is the current
        // ad.
        assertEquals(5, ((AdBreak) ads.getCurrentAdBreak()).getUid());
        assertEquals(1, ads.getCurrentAds().length());

        events.handleEvent("valsaTecAndroidClient.getAdBreak(5)", "adbreakend", "{\"date\":\"2026-03-01T10:00:17.000Z\"," + BREAK + "}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ads.getCurrentAdBreak());
    }
}
