/*
 * Robolectric tests of casting a chapter to a device. The first test builds the custom player
 * layout and gives SmallPlayerWrapper a started PlayerState2. It then plays both sides: the page,
 * by feeding player and cast events to its dispatcher and reading the scripts it is asked to run,
 * and the device, through the cast bridges and a session started directly on the session manager.
 * The second test loads media with a year-only release date.
 */
package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteChooserDialog;

import app.cast.session.CastSessionBridge;
import app.cast.session.ChromecastClient;
import app.cast.session.MediaSessionBridge;
import app.course.model2.Chapter;
import app.course.model2.Video;
import app.databinding.VideoPlayerBinding;
import app.databinding.ViewComponentCustomPlayerControlsBinding;
import app.js.events.PlayerEventDispatcher;
import app.player.events.PlayerState2;
import app.webview.WebViewHelper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.utils.video.SmallPlayerWrapper;
import com.valsafen.android.api.PlayerPageShadow;
import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.SourceDescription;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayerPageShadow.class, CastingTest.PlayServicesInstalled.class})
public class CastingTest {
    private static final String DATE = "\"date\":\"2026-03-01T10:00:00.000Z\"";

    /** A phone with Play Services, which the player asks before it offers casting. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesInstalled {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minimumVersion) {
            // 0 is ConnectionResult.SUCCESS, so Play Services counts as present for any minimum
            // version.
            return 0;
        }
    }

    // Runs everything posted to the main looper, so queued callbacks finish before the next step.
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastScript() {
        List<String> scripts = PlayerPageShadow.scripts;
        // Throws IndexOutOfBoundsException when no script has been recorded.
        return scripts.get(scripts.size() - 1);
    }

    @Test
    public void aPlayingChapterIsCastFromThePlayersButtonAndControlledOnTheDevice() {
        // The recorded scripts are static and shared across tests, so they are cleared first.
        PlayerPageShadow.scripts.clear();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // attachToRoot is true, so the player and its controls become part of the activity's view
        // hierarchy.
        VideoPlayerBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_component_custom_player,
                (ViewGroup) activity.findViewById(android.R.id.content), true);
        ValsaFenView view = binding.player;
        WebView page = (WebView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        ((WebViewHelper) shadowOf(page).getJavascriptInterface("valsafenWebViewHelper")).onValsaFenCreatedInJS();
        PlayerEventDispatcher pageEvents = (PlayerEventDispatcher) shadowOf(page).getJavascriptInterface("valsafenJsToJavaEventDispatcher");

        // The course screen plays a chapter, as it does once the chapter's stream is known.
        Chapter chapter = new Chapter(false, "h7", 7, 1, "first-strokes", Collections.emptyList(), "First strokes", new Video(600, 3, "v3"), false);
        PlayerState2 state = new PlayerState2("Painting", "1. First strokes", chapter, 12,
                () -> new SourceDescription("https://media.example/chapter-7.m3u8"), null, null, null);
        state.start();
        ViewComponentCustomPlayerControlsBinding controls = binding.viewComponentCustomPlayerControls;
        SmallPlayerWrapper wrapper = new SmallPlayerWrapper(activity, activity.getLifecycle(), state, activity.getSupportFragmentManager(), view, controls);
        // canPlayOnDemand comes before play. The assertions below show that play sets the
        // chapter's source on the page and then calls player.play().
        wrapper.getCorePlayer().canPlayOnDemand();
        wrapper.getCorePlayer().play();
        idle();
        assertTrue(PlayerPageShadow.scripts.contains("valsafenSdkUtils.setSource({\"sources\":[{\"src\":\"https://media.example/chapter-7.m3u8\"}],\"textTracks\":[],\"analytics\":[]})"));
        assertEquals("player.play()", lastScript());
        pageEvents.handleEvent("player", "play", "{" + DATE + ",\"currentTime\":0}");

        // The viewer taps the cast button; the page's sender starts and asks for a session, and the
        // viewer picks the device in the route chooser.
        controls.chromecastFrame.findViewById(R.id.media_route_button).performClick();
        // The cast button only asks the page to start its sender; the connecting state and the
        // session request come back from the page.
        assertEquals("player.cast.chromecast.start()", lastScript());
        pageEvents.handleEvent("player.cast.chromecast", "statechange", "{" + DATE + ",\"state\":\"connecting\"}");
        idle();
        ChromecastClient client = (ChromecastClient) shadowOf(page).getJavascriptInterface("chromecastClientBridge");
        // startSession on the client bridge opens the route chooser, as the dialog check shows.
        client.startSession();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MediaRouteChooserDialog);
        CastSession session = new CastSession(new CastDevice("Living room"), "s1");
        // Starting a session directly on the session manager plays the viewer's choice of device
        // in the chooser.
        CastContext.getSharedInstance(activity).getSessionManager().startSession(session);
        idle();
        // The client reports CONNECTED once the session manager holds the session, before the
        // page's own connected state arrives.
        assertEquals("CONNECTED", client.getState());
        pageEvents.handleEvent("player.cast.chromecast", "statechange", "{" + DATE + ",\"state\":\"connected\"}");
        idle();
        // After the page's connected event, the view reports casting to the device named when the
        // session was created.
        assertTrue(view.getCast().isCasting());
        assertEquals("Living room", view.getCast().getChromecast().getReceiverName());

        // The page hands the chapter to the device from where it plays.
        CastSessionBridge sessionBridge = client.getCurrentSession();
        // The session bridge is initialised before media is loaded, and the media bridge once the
        // media is loaded.
        sessionBridge.initialize();
        // The start position is 42.5 seconds, which the remote client reports in milliseconds:
        // 42.5 × 1000 = 42500.
        sessionBridge.loadMedia("https://media.example/chapter-7.m3u8", "application/x-mpegurl", 42.5, null,
                "{\"metadata\":{\"title\":\"First strokes\",\"releaseDate\":\"2024-05-01\"}}");
        MediaSessionBridge media = sessionBridge.getMediaSession();
        media.initialize();
        idle();
        RemoteMediaClient remote = session.getRemoteMediaClient();
        assertEquals("https://media.example/chapter-7.m3u8", remote.getMediaInfo().getContentId());
        assertEquals("First strokes", remote.getMediaInfo().getMetadata().getString("title"));
        // The release date reaches the device with its dashes removed, as eight digits.
        assertEquals("20240501", remote.getMediaInfo().getMetadata().getString("releaseDate"));
        assertEquals(42500, remote.getApproximateStreamPosition());

        // The player's controls go to the page, whose sender passes them on to the device.
        controls.playFrame.performClick();
        // The chapter is playing, so the play button sends pause to the page. The device pauses
        // only when the media bridge is told to.
        assertEquals("player.pause()", lastScript());
        media.pause();
        idle();
        assertTrue(remote.isPaused());
        // The pause is reported back to the page as a media status update with paused true.
        assertTrue(lastScript().startsWith("chromecastMediaSessionUpwardBridge.notifyMediaStatusUpdate('{\"duration\":0,\"paused\":true"));
        PlayerPageShadow.answers.put("player.currentTime", "42.5");
        // The button reads player.currentTime from the preset answer and moves it 10 seconds
        // ahead: 42.5 + 10 = 52.5.
        controls.rewindForwardFrame.performClick();
        assertEquals("player.currentTime = 52.5", lastScript());
        media.seek(52.5);
        idle();
        // Seeking to 52.5 seconds moves the device to 52500 milliseconds.
        assertEquals(52500, remote.getApproximateStreamPosition());
        media.play();
        idle();
        assertFalse(remote.isPaused());

        // Tapping the cast button again stops casting: the page ends the device's session and the
        // chapter plays on in the app.
        controls.chromecastFrame.findViewById(R.id.media_route_button).performClick();
        assertEquals("player.cast.chromecast.stop()", lastScript());
        // Once the session ends, the client returns to AVAILABLE and the session manager has no
        // current session.
        client.stopSession(true);
        idle();
        assertEquals("AVAILABLE", client.getState());
        assertEquals(null, CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession());
        // Ending the cast resumes playback in the app with player.play().
        assertEquals("player.play()", lastScript());
    }

    @Test
    public void aChapterReleasedInAGivenYearIsStillLoadedOnTheDevice() {
        CastSession session = new CastSession(new CastDevice("Living room"), "s1");
        new CastSessionBridge(session, null, CastStrategy.MANUAL).loadMedia("https://media.example/chapter-7.m3u8",
                "application/x-mpegurl", 0, null, "{\"metadata\":{\"title\":\"First strokes\",\"releaseDate\":\"2024\"}}");
        idle();
        assertEquals("https://media.example/chapter-7.m3u8", session.getRemoteMediaClient().getMediaInfo().getContentId());
    }
}
