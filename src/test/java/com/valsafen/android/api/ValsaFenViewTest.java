/*
 * Drives a ValsaFenView under Robolectric against a fake player page and checks both directions of
 * its WebView bridge. Calls made on the view's Player are checked against the JavaScript strings
 * that PlayerPageShadow.scripts collects. Page-side behaviour is simulated by fetching the
 * JavaScript interfaces registered on the inner WebView and calling them directly, as the page's
 * own scripts would. Each call is followed by draining the main looper so queued work has run.
 * PlayerPageShadow.answers supplies the values the page returns for queried expressions.
 */
package com.valsafen.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.fullscreen.FullScreenController;
import app.js.events.PlayerEventDispatcher;
import app.webview.WebViewHelper;
import messaging.MessageDispatcher;
import texttrack.list.PlayerDispatcherHolder;

import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.PresentationModeChange;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.api.event.track.texttrack.EnterCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.event.valsatec.ValsaTecEventTypes;
import com.valsafen.android.api.event.valsatec.ValsaTecPreplayResponseEvent;
import com.valsafen.android.api.fullscreen.FullScreenActivity;
import com.valsafen.android.api.fullscreen.FullScreenChangeListener;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.pip.PipConfiguration;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.api.player.PresentationMode;
import com.valsafen.android.api.player.ReadyState;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.valsatec.ValsaTecSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * PlayerPageShadow is installed as a shadow for every test here. Its static scripts list and
 * answers map persist across tests, so setUp must reset them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerPageShadow.class)
public class ValsaFenViewTest {
    /**
     * JSON fragment that starts every page event payload below. The events carry it as the page's
     * own events do.
     */
    private static final String DATE = "\"date\":\"2026-03-01T10:00:00.000Z\"";
    /**
     * Payload announcing a disabled WebVTT subtitle track whose reference is player.textTracks[0].
     * Later events and commands address the track by that reference string.
     */
    private static final String TRACK = "{" + DATE + ",\"targetObjectRefId\":\"player.textTracks[0]\",\"track\":{\"kind\":\"subtitles\",\"id\":\"en\","
            + "\"uid\":3,\"label\":\"English\",\"language\":\"en\",\"mode\":\"disabled\",\"readyState\":2,\"type\":\"webvtt\",\"cues\":[],\"activeCues\":[]}}";

    /**
     * Host activity, reused by the full-screen test to find the activity the view starts.
     */
    private Activity activity;
    private ValsaFenView view;
    /**
     * The WebView inside the view's first child. It is the object whose registered JavaScript
     * interfaces the helpers call.
     */
    private WebView page;

    @Before
    public void setUp() {
        // Both collections are static, so without clearing them, scripts and answers from an
        // earlier test would satisfy this test's assertions.
        PlayerPageShadow.scripts.clear();
        PlayerPageShadow.answers.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ValsaFenView(activity, (AttributeSet) null);
        // Relies on the view's layout: the first child is a container whose first child is the
        // WebView.
        page = (WebView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
    }

    /** What the page does once its player exists. */
    private void pageReady() {
        ((WebViewHelper) shadowOf(page).getJavascriptInterface("valsafenWebViewHelper")).onValsaFenCreatedInJS();
        // Drains the main looper so anything the ready call queued, such as held commands, has run
        // before assertions.
        idle();
    }

    /** An event of the page, handed in as its event processors do. */
    private void pageEvent(String jsRef, String name, String json) {
        ((PlayerEventDispatcher) shadowOf(page).getJavascriptInterface("valsafenJsToJavaEventDispatcher")).handleEvent(jsRef, name, json);
        // Every simulated event is followed by draining the looper, so listeners and player state
        // are up to date when the helper returns.
        idle();
    }

    /**
     * Runs all tasks currently queued on the main looper, not delayed ones past the shadow clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commandsFromTheAppReachThePageOnceItIsReady() {
        // Until the page reports ready, only the intercepted asset page has been loaded.
        assertEquals("file:///android_asset/valsafenIntercepted.html", shadowOf(page).getLastLoadedUrl());
        Player player = view.getPlayer();
        player.setSource(new SourceDescription("https://cdn.example/course/1.m3u8"));
        player.play();
        player.setCurrentTime(12);
        player.setVolume(0.5);
        player.setMuted(true);
        player.setPlaybackRate(1.5);
        player.pause();
        idle();
        // Commands issued before the page is ready are held rather than evaluated, so nothing has
        // been sent yet.
        assertTrue(PlayerPageShadow.scripts.isEmpty());

        // retainAll keeps the order in which scripts were sent and drops unrelated ones. Comparing
        // with the expected list then checks both order and single delivery. setCurrentTime(12)
        // arrives as "12.0" because the value is a double.
        pageReady();
        List<String> expected = Arrays.asList("player.play()", "player.currentTime = 12.0", "player.volume = 0.5",
                "player.muted = true", "player.playbackRate = 1.5", "player.pause()");
        List<String> sent = new ArrayList<>(PlayerPageShadow.scripts);
        sent.retainAll(expected);
        assertEquals(expected, sent);
        // setSource is checked separately because its script is the serialized SourceDescription,
        // with empty textTracks and analytics arrays.
        assertTrue(PlayerPageShadow.scripts.contains("valsafenSdkUtils.setSource({\"sources\":[{\"src\":\"https://cdn.example/course/1.m3u8\"}],\"textTracks\":[],\"analytics\":[]})"));

        ((PlayerDispatcherHolder) shadowOf(page).getJavascriptInterface("valsafenJavaTextTracks")).handleAddTextTrackEvent(TRACK);
        // Adds one video track whose only quality has id "hd". setTargetQuality below addresses
        // that quality by this id.
        pageEvent("player.videoTracks", "addtrack", "{" + DATE + ",\"trackObjectRefId\":\"player.videoTracks[0]\",\"track\":{\"kind\":\"main\","
                + "\"id\":\"v\",\"uid\":1,\"language\":\"\",\"qualities\":[{\"id\":\"hd\",\"uid\":7,\"bandwidth\":3000000,\"height\":720,\"width\":1280}]}}");
        // Changing the mode on the Java track object is forwarded as an assignment on the track's
        // page reference.
        player.getTextTracks().getItem(0).setMode(TextTrackMode.SHOWING);
        MediaTrack<VideoQuality> video = (MediaTrack<VideoQuality>) player.getVideoTracks().getItem(0);
        video.setTargetQuality(video.getQualities().getItem(0));
        assertTrue(PlayerPageShadow.scripts.contains("player.textTracks[0].mode = 'showing'"));
        assertTrue(PlayerPageShadow.scripts.contains("valsafenSdkUtils.setTargetQuality(player.videoTracks[0],[\"hd\"])"));
    }

    @Test
    public void pageEventsBecomeTypedEventsAndUpdateThePlayer() {
        Player player = view.getPlayer();
        List<PlayEvent> plays = new ArrayList<>();
        List<TimeUpdateEvent> updates = new ArrayList<>();
        player.addEventListener(PlayerEventTypes.PLAY, plays::add);
        player.addEventListener(PlayerEventTypes.TIMEUPDATE, updates::add);
        pageReady();
        // The registration script shows the return path: the page serializes each timeupdate and
        // calls handleEvent with the reference "player". pageEvent imitates exactly that call.
        assertTrue(PlayerPageShadow.scripts.contains("valsafenSdkUtils.addSdkEventListener('timeupdate',player,'player',"
                + "valsafenEventProcessors.combineEventFuncs( valsafenEventProcessors.std_processor, function(event) {"
                + "valsafenJsToJavaEventDispatcher.handleEvent(\"player\", 'timeupdate', AndroidSdkSerializer.jsonToString(event));}, player),false)"));
        // With no events received yet, the player reports paused.
        assertTrue(player.isPaused());

        pageEvent("player", "durationchange", "{" + DATE + ",\"duration\":754.5}");
        // readyState 4 maps to ReadyState.HAVE_ENOUGH_DATA, checked below.
        pageEvent("player", "readystatechange", "{" + DATE + ",\"readyState\":4,\"currentTime\":0}");
        pageEvent("player", "play", "{" + DATE + ",\"currentTime\":0}");
        pageEvent("player", "timeupdate", "{" + DATE + ",\"currentTime\":3.25}");

        assertEquals(1, plays.size());
        assertSame(PlayerEventTypes.PLAY, plays.get(0).getType());
        assertEquals(3.25, updates.get(0).getCurrentTime(), 0);
        assertFalse(player.isPaused());
        assertEquals(754.5, player.getDuration(), 0);
        assertEquals(ReadyState.HAVE_ENOUGH_DATA, player.getReadyState());
        // The answer keyed by the expression is what the page returns when the current time is
        // queried. The callback has already run when the next assertion executes, with no looper
        // idle in between.
        PlayerPageShadow.answers.put("player.currentTime", "3.5");
        // A one-element array lets the lambda store the result, since captured locals must be
        // effectively final.
        double[] now = new double[1];
        player.requestCurrentTime(time -> now[0] = time);
        assertEquals(3.5, now[0], 0);

        // A pause event flips the cached paused state back, without any query to the page.
        pageEvent("player", "pause", "{" + DATE + ",\"currentTime\":3.5}");
        assertTrue(player.isPaused());
    }

    @Test
    public void aCueThePlaybackEntersReachesItsTracksListeners() {
        pageReady();
        ((PlayerDispatcherHolder) shadowOf(page).getJavascriptInterface("valsafenJavaTextTracks")).handleAddTextTrackEvent(TRACK);
        // The text-track interface call is not wrapped by pageEvent, so the looper is drained here
        // by hand.
        idle();
        List<EnterCueEvent> entered = new ArrayList<>();
        view.getPlayer().getTextTracks().getItem(0).addEventListener(TextTrackEventTypes.ENTERCUE, entered::add);
        // The event's reference matches the track's reference from TRACK. That match routes the
        // cue to this track's ENTERCUE listeners.
        pageEvent("player.textTracks[0]", "entercue", "{" + DATE + ",\"cueObjectRefId\":\"player.textTracks[0].cues[4]\","
                + "\"cue\":{\"id\":\"c4\",\"uid\":9,\"startTime\":12,\"endTime\":15.5,\"content\":\"Block in the shadows\"}}");
        assertEquals("c4", entered.get(0).getCue().getId());
        assertEquals(15.5, entered.get(0).getCue().getEndTime(), 0);
    }

    @Test
    public void aValsaTecSourceReachesThePageWithItsAssetIdsAndPreplayParameters() {
        // One asset id and one preplay parameter. They reappear in the page script as the ssai id
        // array and preplayParameters map.
        ValsaTecSource valsaTec = new ValsaTecSource.Builder(new String[]{"asset-7"}).parameters(Collections.singletonMap("rays", "dcba")).build();
        view.getPlayer().setSource(new SourceDescription.Builder(new TypedSource("https://content.example/asset-7.m3u8", null, valsaTec)).build());
        pageReady();
        assertTrue(PlayerPageShadow.scripts.contains("valsafenSdkUtils.setSource({\"sources\":[{\"src\":\"https://content.example/asset-7.m3u8\","
                + "\"ssai\":{\"id\":[\"asset-7\"],\"preplayParameters\":{\"rays\":\"dcba\"}}}],\"textTracks\":[],\"analytics\":[]})"));
    }

    @Test
    public void twoPreplayResponsesWithTheSameAdsAreEqual() {
        List<ValsaTecPreplayResponseEvent> responses = new ArrayList<>();
        view.getPlayer().getValsaTec().addEventListener(ValsaTecEventTypes.PREPLAYRESPONSE, responses::add);
        String response = "{" + DATE + ",\"response\":{\"type\":\"vod\",\"playURL\":\"https://content.example/asset-7.m3u8\",\"ads\":{"
                + "\"breaks\":[{\"timeOffset\":30,\"type\":\"linear\",\"events\":{\"start\":[\"https://ads.example/start\"]},"
                + "\"ads\":[{\"creative\":\"c1\",\"duration\":15,\"events\":{\"start\":[\"https://ads.example/ad\"]}}]}],"
                + "\"breakOffsets\":[{\"index\":0,\"timeOffset\":30}],\"placeholderOffsets\":[{\"breaksIndex\":0,\"startTime\":30,\"endTime\":45}]}}}";
        // The same JSON is delivered twice, producing two separately parsed events.
        pageEvent("player.valsaTec", "preplayresponse", response);
        pageEvent("player.valsaTec", "preplayresponse", response);
        // Equal content must give equal responses and equal hash codes, as the equals/hashCode
        // contract requires.
        assertEquals(responses.get(0).getResponse(), responses.get(1).getResponse());
        assertEquals(responses.get(0).getResponse().hashCode(), responses.get(1).getResponse().hashCode());
    }

    @Test
    public void fullScreenIsAnActivityOfItsOwnThatTheViewsPlayerMovesInto() {
        // The cast works because the same controller type is registered on the page as
        // valsafenFullscreenHelper.
        FullScreenController fullScreen = (FullScreenController) view.getFullScreenManager();
        List<String> changes = new ArrayList<>();
        fullScreen.addFullScreenChangeListener(new FullScreenChangeListener() {
            public void onEnterFullScreen() { changes.add("enter"); }
            public void onExitFullScreen() { changes.add("exit"); }
        });
        List<PresentationModeChange> modes = new ArrayList<>();
        view.getPlayer().addEventListener(PlayerEventTypes.PRESENTATIONMODECHANGE, modes::add);
        View container = view.getChildAt(0);
        pageReady();
        fullScreen.requestFullScreen();
        // requestFullScreen only asks the page to switch mode. The switch happens once the page
        // calls enterFullScreenFromWeb.
        assertTrue(PlayerPageShadow.scripts.contains("player.presentation.requestMode('fullscreen')"));
        ((FullScreenController) shadowOf(page).getJavascriptInterface("valsafenFullscreenHelper")).enterFullScreenFromWeb();
        pageEvent("player", "presentationmodechange", "{" + DATE + ",\"presentationMode\":\"fullscreen\"}");
        assertEquals(PresentationMode.FULLSCREEN, modes.get(0).getPresentationMode());

        // Entering full screen starts FullScreenActivity through an intent from the host activity.
        // Robolectric records the intent but does not launch the activity, so the test builds it
        // from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<FullScreenActivity> screen = Robolectric.buildActivity(FullScreenActivity.class, intent).setup();
        assertTrue(fullScreen.isFullScreen());
        assertSame(view, screen.get().getValsaFenView());
        // The container that held the WebView has been reparented into the full-screen activity's
        // content view.
        assertSame(screen.get().getWindow().getDecorView().findViewById(android.R.id.content), container.getParent());

        // As on entry, exiting first sends a mode request. The page's exitFullScreenFromWeb
        // callback finishes the activity.
        fullScreen.exitFullScreen();
        assertTrue(PlayerPageShadow.scripts.contains("player.presentation.requestMode('inline')"));
        fullScreen.exitFullScreenFromWeb();
        idle();
        assertTrue(screen.get().isFinishing());
        // Driving the full-screen activity through its destroy lifecycle is what returns the
        // container to the view.
        screen.pause().stop().destroy();
        assertFalse(fullScreen.isFullScreen());
        assertSame(view, container.getParent());
        // Listeners see exactly one enter and one exit, in that order.
        assertEquals(Arrays.asList("enter", "exit"), changes);
    }

    @Test
    public void pictureInPictureTakesTheViewsActivityIntoTheSmallWindow() {
        // Picture-in-picture is available here because the config carries a PipConfiguration.
        ValsaFenView pipView = new ValsaFenView(activity, new ValsaFenConfig.Builder().pipConfiguration(new PipConfiguration.Builder().build()).build());
        assertFalse(pipView.getPiPManager().isInPiP());
        pipView.getPiPManager().enterPiP();
        // Entering picture-in-picture puts the host activity itself into that mode.
        assertTrue(activity.isInPictureInPictureMode());
        assertTrue(pipView.getPiPManager().isInPiP());
    }

    @Test
    public void metricsAreFetchedFromThePageWhilePlayingUntilThePlayerIsDestroyed() throws Exception {
        // Reply the page gives when the metrics are queried.
        PlayerPageShadow.answers.put("player.metrics", "{\"totalBytesLoaded\":2048,\"droppedVideoFrames\":3,\"currentBandwidthEstimate\":1.5E6}");
        pageReady();
        pageEvent("player", "play", "{" + DATE + ",\"currentTime\":0}");
        // Metrics arrive asynchronously once playback starts. The loop polls up to 100 times with
        // a 10 ms sleep, so it waits about one second, draining the looper each time.
        for (int i = 0; i < 100 && view.getPlayer().getMetrics() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        Metrics metrics = view.getPlayer().getMetrics();
        assertEquals(2048, metrics.getTotalBytesLoaded());
        assertEquals(3L, (long) metrics.getDroppedVideoFrames());

        // onDestroy asks the page to destroy the player. The test delivers the page's destroy
        // event before checking the view's destroyed state and children.
        view.onDestroy();
        assertTrue(PlayerPageShadow.scripts.contains("player.destroy()"));
        pageEvent("player", "destroy", "{" + DATE + "}");
        idle();
        assertTrue(view.isDestroyed());
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void messagesFromThePageReachTheAppsListeners() {
        List<String> received = new ArrayList<>();
        // Listeners are keyed by message name, and the payload is delivered as the raw string the
        // page sent.
        view.addJavaScriptMessageListener("progress", received::add);
        ((MessageDispatcher) shadowOf(page).getJavascriptInterface("valsafenAndroid")).sendMessage("progress", "{\"chapter\":2}");
        idle();
        assertEquals(Arrays.asList("{\"chapter\":2}"), received);
    }
}
