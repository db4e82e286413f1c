/*
 * Robolectric tests of the WebView player bridge, rebuilt for each test in setUp. Commands such as
 * JsAbr's go through the JavaScriptBridge and are held until the helper is told that the page's
 * player exists. They are then evaluated on the WebView, whose shadow records the last script.
 * Page events enter as JSON strings, either through PlayerDispatcherHolder or through the
 * dispatcher's handleEvent, and each test idles the main Looper before it checks the typed events
 * and track state that result.
 */
package texttrack.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import app.abr.JsAbr;
import app.js.events.PlayerEventDispatcherImpl;
import app.webinterceptor.InterceptorChain;
import app.webview.StdWebView;
import app.webview.WebViewHelper;

import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextTrackEventsTest {
    /**
     * Payload of an add-track event for player.textTracks[0], a disabled English subtitles track
     * with no cues. The later change and removecue events and the mode script all address this
     * same reference.
     */
    private static final String TRACK = "{\"date\":\"2026-03-01T10:00:00.000Z\",\"targetObjectRefId\":\"player.textTracks[0]\","
            + "\"track\":{\"kind\":\"subtitles\",\"id\":\"en\",\"uid\":3,\"label\":\"English\",\"language\":\"en\","
            + "\"mode\":\"disabled\",\"readyState\":2,\"type\":\"webvtt\",\"cues\":[],\"activeCues\":[]}}";

    private WebViewHelper helper;
    private WebView view;
    private JavaScriptBridge bridge;
    private PlayerEventDispatcherImpl dispatcher;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        helper = new WebViewHelper(context);
        StdWebView webView = new StdWebView(context, helper, new InterceptorChain(), true, false);
        view = (WebView) webView.getAsView();
        bridge = new JavaScriptBridge(webView);
        dispatcher = new PlayerEventDispatcherImpl(bridge);
    }

    @Test
    public void commandsWaitForThePageAndThenReachItAsJavaScript() {
        // Sent before the page is ready, so nothing has been evaluated yet.
        new JsAbr(bridge).setTargetBuffer(20);
        assertNull(shadowOf(view).getLastEvaluatedJavascript());

        // After this call the held command reaches the page, and setTargetBuffer(20) becomes the
        // assignment asserted next.
        helper.onValsaFenCreatedInJS();
        assertEquals("player.abr.targetBuffer = 20", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void trackEventsFromThePageBecomeTypedEventsAndUpdateTheTracks() {
        PlayerDispatcherHolder tracks = new PlayerDispatcherHolder(dispatcher, bridge);
        List<TrackListEvent> added = new ArrayList<>();
        tracks.addEventListener(TextTrackListEventTypes.ADDTRACK, added::add);
        helper.onValsaFenCreatedInJS();
        // Once the page is ready, the last script sent asks the page to forward add-text-track
        // events, so the holder is what receives them.
        assertEquals("valsafenEventProcessors.attachAddTextTrackProcessor();", shadowOf(view).getLastEvaluatedJavascript());

        tracks.handleAddTextTrackEvent(TRACK);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, added.size());
        TextTrack track = (TextTrack) added.get(0).getTrack();
        assertEquals(TextTrackListEventTypes.ADDTRACK, added.get(0).getType());
        assertEquals("English", track.getLabel());
        assertEquals(1, tracks.length());
        assertSame(track, tracks.getItem(0));
        assertEquals(TextTrackMode.DISABLED, track.getMode());

        // setMode puts the lowercase mode name into a script on the same reference,
        // player.textTracks[0], that the add event named.
        track.setMode(TextTrackMode.SHOWING);
        assertEquals("player.textTracks[0].mode = 'showing'", shadowOf(view).getLastEvaluatedJavascript());
        // the mode changes when the page reports it
        assertEquals(TextTrackMode.DISABLED, track.getMode());
        // A change event on that reference carries mode showing, and getMode reports SHOWING only
        // after the Looper is idled.
        dispatcher.handleEvent("player.textTracks[0]", "change",
                "{\"date\":\"2026-03-01T10:00:01.000Z\",\"track\":{\"mode\":\"showing\",\"readyState\":2,\"activeCues\":[]}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TextTrackMode.SHOWING, track.getMode());
    }

    @Test
    public void removingACueTheTrackDoesNotHoldLeavesItsCues() {
        PlayerDispatcherHolder tracks = new PlayerDispatcherHolder(dispatcher, bridge);
        helper.onValsaFenCreatedInJS();
        tracks.handleAddTextTrackEvent(TRACK);
        shadowOf(Looper.getMainLooper()).idle();
        TextTrack track = (TextTrack) tracks.getItem(0);

        // The track was added with an empty cues array, so this cue (uid 9) is one it never held,
        // and the count stays 0.
        dispatcher.handleEvent("player.textTracks[0]", "removecue", "{\"date\":\"2026-03-01T10:00:01.000Z\","
                + "\"cue\":{\"id\":\"1\",\"uid\":9,\"startTime\":0,\"endTime\":2,\"content\":\"Hello\"},\"jsObjectRefId\":9}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, track.getCues().length());
    }
}
