package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import app.cast.session.CastSessionBridge;
import app.cast.session.ChromecastClient;
import app.cast.session.MediaSessionBridge;
import app.js.events.EventDispatcher2;
import app.webinterceptor.InterceptorChain;
import app.webview.StdWebView;
import app.webview.WebViewHelper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CastingTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPlayingSourceIsCastToTheDeviceAndControlledFromThePage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WebViewHelper helper = new WebViewHelper(context);
        StdWebView webView = new StdWebView(context, helper, new InterceptorChain(), true, false);
        WebView view = (WebView) webView.getAsView();
        JavaScriptBridge bridge = new JavaScriptBridge(webView);
        EventDispatcher2 dispatcher = new EventDispatcher2(bridge);
        CastController cast = new CastController(bridge, dispatcher, context, CastStrategy.AUTO);
        helper.onValsaFenCreatedInJS();
        idle();
        ChromecastClient client = (ChromecastClient) shadowOf(view).getJavascriptInterface("chromecastClientBridge");

        // The app asks to cast; the page's sender starts connecting and reports it.
        cast.getChromecast().start();
        assertEquals("player.cast.chromecast.start()", shadowOf(view).getLastEvaluatedJavascript());
        dispatcher.handleEvent("player.cast.chromecast", "statechange", "{\"date\":\"2026-03-01T10:00:00.000Z\",\"state\":\"connecting\"}");
        idle();
        assertEquals(PlayerCastState.CONNECTING, cast.getChromecast().getState());

        // The stand-in device accepts the session.
        CastSession session = new CastSession(new CastDevice("Living room"), "s1");
        CastContext.getSharedInstance(context).getSessionManager().startSession(session);
        idle();
        assertEquals("CONNECTED", client.getState());
        assertEquals("chromecastClientUpwardBridge.notifySessionStateChange()", shadowOf(view).getLastEvaluatedJavascript());
        dispatcher.handleEvent("player.cast.chromecast", "statechange", "{\"date\":\"2026-03-01T10:00:01.000Z\",\"state\":\"connected\"}");
        idle();
        assertTrue(cast.isCasting());
        assertEquals("Living room", cast.getChromecast().getReceiverName());

        // The page hands the playing source to the receiver, from its current time.
        CastSessionBridge sessionBridge = client.getCurrentSession();
        sessionBridge.initialize();
        sessionBridge.loadMedia("https://media.example/course.m3u8", "application/x-mpegurl", 42.5, null,
                "{\"poster\":\"https://media.example/poster.jpg\",\"metadata\":{\"title\":\"Chapter 1\",\"releaseDate\":\"2024-05-01\"}}");
        idle();
        RemoteMediaClient remote = session.getRemoteMediaClient();
        assertEquals("https://media.example/course.m3u8", remote.getMediaInfo().getContentId());
        assertEquals("Chapter 1", remote.getMediaInfo().getMetadata().getString("title"));
        assertEquals("20240501", remote.getMediaInfo().getMetadata().getString("releaseDate"));
        assertEquals(42500, remote.getApproximateStreamPosition());

        // Controls from the page reach the receiver, and its status comes back to the page.
        MediaSessionBridge media = sessionBridge.getMediaSession();
        media.initialize();
        idle();
        media.pause();
        idle();
        assertTrue(remote.isPaused());
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().startsWith("chromecastMediaSessionUpwardBridge.notifyMediaStatusUpdate('{\"duration\":0,\"paused\":true"));
        media.seek(90);
        idle();
        assertEquals(90000, remote.getApproximateStreamPosition());
        assertEquals("chromecastMediaSessionUpwardBridge.notifySeekSuccess()", shadowOf(view).getLastEvaluatedJavascript());
        media.play();
        idle();
        assertTrue(!remote.isPaused());

        // Stopping ends the receiver's session.
        client.stopSession(true);
        idle();
        assertEquals("AVAILABLE", client.getState());
        assertEquals(null, CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession());
    }
}
