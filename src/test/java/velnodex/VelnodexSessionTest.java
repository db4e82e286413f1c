/*
 * Runs the whole player view under Robolectric with PlayerPageShadow, whose static scripts list
 * collects the JavaScript sent to the page and whose answers map is given player.currentTime.
 * After the page-ready signal, an HLS source with a server-side ad description must reach the
 * page, the player and the active session as one rewritten URL. Playback events fed through the
 * page's event dispatcher must then yield the session's beacons.
 */
package velnodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.js.events.PlayerEventDispatcher;
import app.webview.WebViewHelper;

import com.valsafen.android.api.PlayerPageShadow;
import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.event.velnodex.SessionChangedEvent;
import com.valsafen.android.api.event.velnodex.VelnodexEventTypes;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.SourceType;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.ssai.StreamType;
import com.valsafen.android.api.source.ssai.VelnoDexDescription;
import com.valsafen.android.api.source.ssai.velnodex.VelnoDexLogLevelConfiguration;
import com.velnodex.android.hls.analytic.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerPageShadow.class)
public class VelnodexSessionTest {
    private static final String DATE = "\"date\":\"2026-03-01T10:00:00.000Z\"";

    @Test
    public void aServerSideAdSessionRewritesTheSourceAndReportsBeacons() {
        // scripts is static, so it is cleared first; otherwise a setSource script from an earlier
        // test in the same run could be the one found below.
        PlayerPageShadow.scripts.clear();
        PlayerPageShadow.answers.put("player.currentTime", "12.5");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValsaFenView view = new ValsaFenView(activity, (AttributeSet) null);
        // The page WebView is the first child of the view's first child. The next line gets its
        // helper interface and signals that the page is ready, so later scripts are evaluated
        // rather than held.
        WebView page = (WebView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        ((WebViewHelper) shadowOf(page).getJavascriptInterface("valsafenWebViewHelper")).onValsaFenCreatedInJS();
        Player player = view.getPlayer();
        List<SessionChangedEvent> changes = new ArrayList<>();
        player.getVelnodex().addEventListener(VelnodexEventTypes.SESSIONCHANGED, changes::add);

        VelnoDexDescription ssai = new VelnoDexDescription(StreamType.VOD, new VelnoDexLogLevelConfiguration(false, false, false, true, false, false));
        player.setSource(new SourceDescription.Builder(new TypedSource("https://ssai.example/course.m3u8", SourceType.HLS, ssai)).build());
        shadowOf(Looper.getMainLooper()).idle();

        Session session = player.getVelnodex().getActiveSession();
        // The session's URL is the given source with a sessionId query parameter appended.
        assertTrue(session.getPlayerUrl().startsWith("https://ssai.example/course.m3u8?sessionId="));
        assertEquals(1, changes.size());
        // findFirst().get() fails the test with NoSuchElementException if no setSource script was
        // sent.
        String setSource = PlayerPageShadow.scripts.stream().filter(s -> s.startsWith("valsafenSdkUtils.setSource(")).findFirst().get();
        assertTrue(setSource.contains("\"src\":\"https://ssai.example/course.m3u8?sessionId"));
        assertEquals(session.getPlayerUrl(), player.getSrc());

        PlayerEventDispatcher events = (PlayerEventDispatcher) shadowOf(page).getJavascriptInterface("valsafenJsToJavaEventDispatcher");
        events.handleEvent("player", "playing", "{" + DATE + ",\"currentTime\":12.5}");
        events.handleEvent("player", "pause", "{" + DATE + ",\"currentTime\":12.5}");
        events.handleEvent("player", "ended", "{" + DATE + ",\"currentTime\":12.5}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PlayerPageShadow.scripts.contains("velnoDexUiBridge.removeAllAds();"));
        player.stop();

        // Each event gives one beacon, in order: playing gives start, pause gives pause and ended
        // gives complete. Each is at 12500, the 12.5 seconds of the events and the canned answer
        // expressed in milliseconds.
        assertEquals(Arrays.asList("start@12500", "pause@12500", "complete@12500"), session.getReportedBeacons());
    }
}
