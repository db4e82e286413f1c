/*
 * Exercises a course screen from the app's start under Robolectric: details and tabs, the embedded
 * web player, progress and watch-time reporting, full screen, casting, downloads, instructors and
 * picture-in-picture. The player page never runs. A shadow records each script the app sends to it
 * and can give canned answers. Tests play the page's part by calling the Java objects it would
 * call: the ready helper, the event dispatcher, and the full-screen and cast bridges. Tests that
 * depend on timers swap RxJava's computation scheduler for a TestScheduler, so seconds pass only
 * on demand.
 */
package com.obnelia.artstation.learning.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import app.course.model.CourseModel;
import app.auth.session.ProgressTrackingStore;
import app.fullscreen.FullScreenController;
import com.obnelia.artstation.learning.CustomFullScreenActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import org.robolectric.shadows.ShadowToast;
import com.obnelia.artstation.learning.LearningApp;
import androidx.databinding.DataBindingUtil;
import app.databinding.ChapterItemBindingImpl;
import app.databinding.ViewComponentCustomPlayerControlsBinding;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import android.webkit.WebView;
import app.player.events.PlayerState2;
import androidx.fragment.app.DialogFragment;
import app.js.events.PlayerEventDispatcher;
import app.webview.WebViewHelper;
import com.valsafen.android.api.ValsaFenView;
import static org.robolectric.Shadows.shadowOf;
import java.util.Arrays;
import java.util.List;
import com.obnelia.artstation.learning.R;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import app.cast.CastingTest;
import app.cast.session.ChromecastClient;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.obnelia.artstation.learning.AppHost;
import com.valsafen.android.api.PlayerPageShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Course details, playing a chapter, progress, attached files and instructors, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerPageShadow.class, qualifiers = "w360dp-h800dp")
public class CourseTest {
    private AppHost host;
    /** The clock of the app's timers, where a test installs it. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void start() throws Exception {
        // The shadow's script list is static, so it is cleared first; otherwise one test would see
        // another's scripts.
        PlayerPageShadow.scripts.clear();
        host = new AppHost();
        host.storeSession("ana@example.com", "brushes-2024");
        host.launch();
        // Polls until the home feed shows the course, which every test opens from here.
        waitFor("Walk Cycles in Blender");
    }

    @After
    public void stop() {
        // Undoes any scheduler swap made by the timer tests, so the next test runs on the normal
        // schedulers again.
        RxJavaPlugins.reset();
        host.close();
    }

    /** Selects a tab of a TabLayout by its title. */
    private void clickTab(String title) throws InterruptedException {
        ((View) AppHost.find(host.controller.get().getWindow().getDecorView(), title).getParent()).performClick();
        // Settles so the selected tab's content is laid out before the caller reads it.
        host.settle();
    }

    private static List<String> texts(View root) {
        List<String> texts = new java.util.ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // There is no visibility check here, so the texts of hidden views are included.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Opens the course from the home tab and waits for its details. */
    private void openCourse() throws InterruptedException {
        host.click("Walk Cycles in Blender");
        // The first chapter's episode title shows only once the details have loaded.
        waitFor("Episode 1: Contact poses");
    }

    /** Lets the app run until the text shows (the stand-in answers on other threads). */
    private void waitFor(String text) throws InterruptedException {
        // Up to 100 settles; if the text never shows, this returns quietly and the next assertion
        // fails.
        for (int i = 0; i < 100 && !host.visibleTexts().contains(text); i++) {
            host.settle();
        }
    }

    /** Clicks the view with this id in the current screen. */
    private void clickId(int id) throws InterruptedException {
        // Looks the id up only in the current screen's view, so views with the same id in other
        // screens do not match.
        host.screen().requireView().findViewById(id).performClick();
        host.settle();
    }

    @Test
    public void openingACourseShowsItsDetailsTabsAndFiles() throws Exception {
        openCourse();
        assertEquals(CourseDetailsFragment.class, host.screen().getClass());
        List<String> texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Walk Cycles in Blender", "Jun Park and Mara Lind", "Intermediate", "21m 00s", "2 videos",
                "1. Contact poses", "2. Timing and spacing")));
        clickId(R.id.course_tab_information);
        assertTrue(host.visibleTexts().containsAll(Arrays.asList("Contact, passing and timing of a walk.", "Blender")));
        clickId(R.id.course_tab_attached_files);
        assertTrue(host.visibleTexts().containsAll(Arrays.asList("Rig notes", "TXT, 78 Bytes")));
    }

    /** The player page of the course screen, readied as the page does once its player exists. */
    private WebView openPlayer() throws Exception {
        openCourse();
        ValsaFenView view = host.screen().requireView().findViewById(R.id.player);
        // The WebView is the first child of the player view's first child; the test depends on
        // this nesting.
        WebView page = (WebView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        ((WebViewHelper) shadowOf(page).getJavascriptInterface("valsafenWebViewHelper")).onValsaFenCreatedInJS();
        // The ready callback above makes the app send a setSource script; this waits until the
        // shadow has recorded one.
        for (int i = 0; i < 100 && lastSource() == null; i++) {
            host.settle();
        }
        return page;
    }

    /** An event of the page's player, handed in as its event processors do. */
    private void pageEvent(WebView page, String name, String json) throws InterruptedException {
        ((PlayerEventDispatcher) shadowOf(page).getJavascriptInterface("valsafenJsToJavaEventDispatcher"))
                .handleEvent("player", name, "{\"date\":\"2026-03-01T10:00:00.000Z\"" + json + "}");
        // The json argument must start with a comma or be empty, because it is spliced in after
        // the date field. Settling lets the handlers run before the test reads the state.
        host.settle();
    }

    private View dialog(String tag) {
        // Finds the dialog fragment by tag among the screen's child fragments; it throws when no
        // fragment has that tag.
        return ((DialogFragment) host.screen().getChildFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static String lastSource() {
        // Keeps the last matching script, so after several sources the newest wins; it is null
        // while none has been sent.
        String source = null;
        for (String script : PlayerPageShadow.scripts) if (script.startsWith("valsafenSdkUtils.setSource(")) source = script;
        return source;
    }

    private ViewComponentCustomPlayerControlsBinding controls() {
        // Starts from the episode title's window, so it works only once the course details are on
        // show.
        return DataBindingUtil.findBinding(AppHost.find(host.controller.get().getWindow().getDecorView(), "Episode 1: Contact poses")
                .getRootView().findViewById(R.id.ll_tools));
    }

    @Test
    public void playingAChapterGivesThePlayerItsSourceAndTheControlsFollowIt() throws Exception {
        WebView page = openPlayer();
        assertTrue(lastSource(), lastSource().contains(host.server.baseUrl() + "/videos/a501.mpd"));
        pageEvent(page, "durationchange", ",\"duration\":540");
        pageEvent(page, "play", ",\"currentTime\":0");
        pageEvent(page, "playing", ",\"currentTime\":0");
        // At 54 of 540 seconds the progress is 54 / 540 = 10 percent, and the time label reads
        // 00:54 / 09:00.
        pageEvent(page, "timeupdate", ",\"currentTime\":54");
        PlayerState2 state = ((CourseDetailsFragment) host.screen()).getMPlayerStateComponent();
        assertEquals(10, state.progress.get());
        assertTrue(state.isPlaying.get());
        assertTrue(host.visibleTexts().contains("00:54 / 09:00"));
        controls().playFrame.performClick();
        // While playing, the play control sends pause. The state only changes once the page
        // reports the pause event.
        assertTrue(PlayerPageShadow.scripts.contains("player.pause()"));
        pageEvent(page, "pause", ",\"currentTime\":54");
        assertFalse(state.isPlaying.get());
    }

    @Test
    public void speedAndSubtitleChoicesReachThePlayer() throws Exception {
        openPlayer();
        host.click("1x");
        host.click(dialog("Speed"), "1.5");
        // The speed choice is sent as a playbackRate assignment, and the speed label follows it.
        assertTrue(PlayerPageShadow.scripts.contains("player.playbackRate = 1.5"));
        assertTrue(host.visibleTexts().contains("1.5x"));
        controls().subtitlesFrame.performClick();
        host.settle();
        host.click(dialog("SubTitles"), "English");
        // A subtitle choice sends a new source that includes the subtitle file, not a separate
        // script.
        assertTrue(lastSource(), lastSource().contains(host.server.baseUrl() + "/subtitles/5001.srt"));
    }
    @Test
    public void aDoubleTapOnTheRewindSideWithTheControlsHiddenSeeksBackOnce() throws Exception {
        openPlayer();
        ((CourseDetailsFragment) host.screen()).getMPlayerStateComponent().controlsShown.set(false);
        // A canned answer for the position query: the app reads 100 and seeks to 100 − 10 = 90.
        PlayerPageShadow.answers.put("player.currentTime", "100");
        // Cleared after setup, so the assertion below sees only the scripts that the taps send.
        PlayerPageShadow.scripts.clear();
        View rewind = controls().rewindingComponent.rewindBack;
        long t = android.os.SystemClock.uptimeMillis();
        // Two taps 100 ms apart make one double tap; each tap is a down and then an up 50 ms later
        // at the same point.
        for (long at : new long[] {t, t + 100}) {
            rewind.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            rewind.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        }
        // Exactly one position read and one seek: the double tap seeks back only once.
        assertEquals(Arrays.asList("player.currentTime", "player.currentTime = 90.0"), PlayerPageShadow.scripts);
    }

    @Test
    public void fullScreenOpensItsActivityAndBackReturnsToTheCourse() throws Exception {
        WebView page = openPlayer();
        FullScreenController fullScreen = (FullScreenController) shadowOf(page).getJavascriptInterface("valsafenFullscreenHelper");
        // The app asks the page for full screen. The page would answer by calling
        // enterFullScreenFromWeb, which the test does by hand next.
        controls().fullscreenFrame.performClick();
        assertTrue(PlayerPageShadow.scripts.contains("player.presentation.requestMode('fullscreen')"));
        fullScreen.enterFullScreenFromWeb();
        host.settle();
        Intent intent = shadowOf(host.controller.get()).getNextStartedActivity();
        assertEquals(CustomFullScreenActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the full-screen activity from the intent the app started, as Android would.
        ActivityController<CustomFullScreenActivity> screen = Robolectric.buildActivity(CustomFullScreenActivity.class, intent).setup();
        PlayerState2 state = ((CourseDetailsFragment) host.screen()).getMPlayerStateComponent();
        assertTrue(state.isFullScreen.get());
        ViewComponentCustomPlayerControlsBinding fullScreenControls = DataBindingUtil.findBinding(screen.get().findViewById(R.id.ll_tools));
        // The full-screen controls bind the same state object as the course screen, so both show
        // the same playback state.
        assertSame(state, fullScreenControls.getState());
        PlayerPageShadow.scripts.clear();
        fullScreenControls.playFrame.performClick();
        assertTrue(PlayerPageShadow.scripts.contains("player.play()"));
        screen.get().onBackPressed();
        // Back in full screen first asks the page for inline mode; the activity finishes only
        // after the page reports the exit.
        assertTrue(PlayerPageShadow.scripts.contains("player.presentation.requestMode('inline')"));
        fullScreen.exitFullScreenFromWeb();
        host.settle();
        assertTrue(screen.get().isFinishing());
        // The test finishes the activity's lifecycle by hand after checking that it is finishing.
        screen.pause().stop().destroy();
        assertFalse(fullScreen.isFullScreen());
        assertEquals(CourseDetailsFragment.class, host.screen().getClass());
    }

    @Test
    public void playbackTimeAndSessionsReachTheStandInAndShowInContinueWatching() throws Exception {
        WebView page = openPlayer();
        pageEvent(page, "durationchange", ",\"duration\":540");
        pageEvent(page, "playing", ",\"currentTime\":0");
        // Real time passes here, so the session holds about two seconds of viewing; the assertion
        // below accepts 2 or more.
        Thread.sleep(2500);
        pageEvent(page, "timeupdate", ",\"currentTime\":42");
        pageEvent(page, "pause", ",\"currentTime\":42");
        // Destroying the activity and launching again makes the home feed load continue-watching
        // afresh.
        host.controller.pause().stop().destroy();
        host.launch();
        List<CourseModel> continueWatching = LearningApp.getInstance().getAppState().continueWatchingRepository().getItems();
        assertEquals("Walk Cycles in Blender", continueWatching.get(0).getTitle());
        assertTrue(continueWatching.get(0).getViewedDuration() >= 2);
        // The last reported position, 42 seconds, must come back as the course's playback time.
        assertEquals(42, LearningApp.getInstance().getLearningComponent().provideLearningService()
                .getCourseDetails("c5walk").blockingFirst().getPlaybackTime());
    }

    @Test
    public void progressAndSessionsWithoutAChapterSendNothing() {
        // Runs the store on its own, without the app. Progress and session actions with a null
        // chapter leave the chapter id at -1.
        ProgressTrackingStore progress = new ProgressTrackingStore();
        progress.accept(new ProgressTrackingStore.ProgressAction.Progress(null, 42L));
        progress.accept(new ProgressTrackingStore.ProgressAction.TrackSession(null, 5, 30L));
        assertEquals(Integer.valueOf(-1), progress.getState().getChapterId());
    }

    @Test
    public void atAChaptersEndTheNextOnePlays() throws Exception {
        WebView page = openPlayer();
        PlayerPageShadow.scripts.clear();
        // The end of the first chapter must load the second chapter's source and start it.
        pageEvent(page, "ended", ",\"currentTime\":540");
        waitFor("Episode 2: Timing and spacing");
        assertTrue(lastSource(), lastSource().contains("/videos/a502.mpd"));
        assertTrue(PlayerPageShadow.scripts.contains("player.play()"));
        assertTrue(host.visibleTexts().contains("Episode 2: Timing and spacing"));
        View list = host.screen().requireView();
        // The playing chapter's row is the highlighted one.
        assertEquals(View.VISIBLE, chapterRow(list, "Timing and spacing").container.getVisibility());
        // The highlight container is hidden on the rows of the other chapters.
        assertEquals(View.GONE, chapterRow(list, "Contact poses").container.getVisibility());
    }

    @Test
    public void eachChapterHasOnePlayerAndProgressGoesToTheChapterOnShow() throws Exception {
        WebView page = openPlayer();
        pageEvent(page, "playing", ",\"currentTime\":0");
        pageEvent(page, "timeupdate", ",\"currentTime\":57");
        controls().subtitlesFrame.performClick();
        host.settle();
        host.click(dialog("SubTitles"), "English");
        host.click("2. Timing and spacing");
        waitFor("Episode 2: Timing and spacing");
        // This position is reported after the chapter switch, so it belongs to the second chapter.
        pageEvent(page, "timeupdate", ",\"currentTime\":30");
        pageEvent(page, "ended", ",\"currentTime\":720");
        pageEvent(page, "ended", ",\"currentTime\":720");
        // One source each: chapter 1, chapter 1 with the subtitle, chapter 2, and chapter 2 again at
        // each end (it is the last chapter).
        assertEquals(5, PlayerPageShadow.scripts.stream().filter(s -> s.startsWith("valsafenSdkUtils.setSource(")).count());
        // Stopping the activity lets the progress reach the server. Chapter 501 must keep 57, its
        // last position, and must not take the 30 reported later.
        host.controller.pause().stop();
        host.settle();
        assertEquals(Integer.valueOf(57), host.server.playback("ana@example.com").get(501));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp", shadows = CastingTest.PlayServicesInstalled.class)
    public void aCourseOpenedAfterLeavingOneIsCastWithItsChaptersTitleAndCover() throws Exception {
        WebView left = openPlayer();
        // Destroys the first screen and then sends its old page's destroy event before the course
        // is opened again.
        host.controller.pause().stop().destroy();
        pageEvent(left, "destroy", "");
        host.launch();
        waitFor("Walk Cycles in Blender");
        PlayerPageShadow.scripts.clear();
        WebView page = openPlayer();
        // The viewer taps the cast button; the page's sender starts and asks for a session.
        controls().chromecastFrame.findViewById(R.id.media_route_button).performClick();
        ((PlayerEventDispatcher) shadowOf(page).getJavascriptInterface("valsafenJsToJavaEventDispatcher"))
                .handleEvent("player.cast.chromecast", "statechange", "{\"date\":\"2026-03-01T10:00:00.000Z\",\"state\":\"connecting\"}");
        ChromecastClient client = (ChromecastClient) shadowOf(page).getJavascriptInterface("chromecastClientBridge");
        client.startSession();
        host.settle();
        // A session made by hand and started through the shared session manager, as a device
        // connection would be.
        CastSession session = new CastSession(new CastDevice("Living room"), "s2");
        CastContext.getSharedInstance(host.controller.get()).getSessionManager().startSession(session);
        host.settle();
        // The page loads the source it was given on the device.
        String source = lastSource().substring("valsafenSdkUtils.setSource(".length(), lastSource().length() - 1);
        client.getCurrentSession().loadMedia(host.server.baseUrl() + "/videos/a501.mpd", "application/dash+xml", 0, null, source);
        host.settle();
        MediaMetadata metadata = session.getRemoteMediaClient().getMediaInfo().getMetadata();
        // The device's metadata must carry the playing chapter's title and the course's cover
        // image.
        assertEquals("Contact poses", metadata.getString("title"));
        assertEquals(host.server.baseUrl() + "/images/course-walk-cycles.png", metadata.getImages().get(0).getUrl().toString());
        // Ends the session so the shared cast context is left without one.
        CastContext.getSharedInstance(host.controller.get()).getSessionManager().endCurrentSession(true);
    }

    @Test
    public void aPageErrorReachesTheAppsListener() throws Exception {
        WebView page = openPlayer();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // System.out is swapped only around the event and restored in finally, so output is back
        // to normal even if the handler throws.
        try {
            pageEvent(page, "error", ",\"error\":\"Stream not found\",\"errorObject\":{\"message\":\"Stream not found\"}");
        } finally {
            System.setOut(out);
        }
        // The app's listener printing the message is what shows the error reached it.
        assertTrue(printed.toString().contains("Stream not found"));
    }

    /** The binding of the chapter list's row whose title ends with this chapter title. */
    private static ChapterItemBindingImpl chapterRow(View view, String title) {
        // Requires the binding to be a chapter row, because other texts end with the same title,
        // such as Episode 2: Timing and spacing next to 2. Timing and spacing.
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(title)
                && DataBindingUtil.findBinding(view) instanceof ChapterItemBindingImpl) {
            return DataBindingUtil.findBinding(view);
        }
        // Depth-first over the children, returning the first match; null when nothing matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ChapterItemBindingImpl row = chapterRow(((ViewGroup) view).getChildAt(i), title);
            if (row != null) return row;
        }
        return null;
    }

    @Test
    public void downloadingAnAttachedFileGoesToTheDownloadManager() throws Exception {
        openCourse();
        clickId(R.id.course_tab_attached_files);
        waitFor("Rig notes");
        host.click("Rig notes");
        DownloadManager manager = (DownloadManager) host.controller.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // An empty query lists all queued downloads, and exactly one must be there.
        Cursor queued = manager.query(new DownloadManager.Query());
        assertEquals(1, queued.getCount());
        queued.moveToFirst();
        assertEquals(host.server.baseUrl() + "/files/walk-rig-notes.txt", queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        // Sends the completion broadcast by hand with the queued id, as the system would once the
        // download ends.
        host.controller.get().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        host.settle();
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInstructorFromTheCoursesInstructorsDialogHasAboutCoursesAndPortfolioTabs() throws Exception {
        openCourse();
        host.click("Jun Park and Mara Lind");
        // The instructors dialog is found by its fragment tag.
        View dialog = dialog("javaClass");
        assertTrue(texts(dialog).containsAll(Arrays.asList("Instructors", "Jun Park", "Mara Lind")));
        // Picking an instructor opens their profile, which lists their courses.
        host.click(dialog, "Jun Park");
        waitFor("Walk Cycles in Blender");

        assertTrue(host.visibleTexts().containsAll(Arrays.asList("Jun Park", "Animator", "Seoul", "Walk Cycles in Blender")));
        clickTab("About");
        assertTrue(host.visibleTexts().contains("Keys, curves and timing."));
        clickTab("Portfolio");
        clickId(R.id.btn_open_main_app);
        // The portfolio button starts an activity whose data link is checked below.
        Intent link = shadowOf(host.controller.get()).getNextStartedActivity();
        assertTrue(link.getDataString().contains("junpark"));
    }

    /** What a test does while in full screen. */
    private interface InFullScreen {
        /**
         * Like Runnable, but allowed to throw, so the steps can call settle and pageEvent.
         */
        void run() throws Exception;
    }

    /**
     * Full screen and back by its button, the course screen's activity stopped meanwhile as on a
     * device, doing this there.
     */
    private void tripToFullScreen(WebView page, InFullScreen there) throws Exception {
        FullScreenController fullScreen = (FullScreenController) shadowOf(page).getJavascriptInterface("valsafenFullscreenHelper");
        controls().fullscreenFrame.performClick();
        fullScreen.enterFullScreenFromWeb();
        host.settle();
        // The course activity pauses before the full-screen one starts and stops once that one is
        // set up, the order Android uses.
        host.controller.pause();
        ActivityController<CustomFullScreenActivity> screen = Robolectric.buildActivity(CustomFullScreenActivity.class,
                shadowOf(host.controller.get()).getNextStartedActivity()).setup();
        host.controller.stop();
        there.run();
        ((ViewComponentCustomPlayerControlsBinding) DataBindingUtil.findBinding(screen.get().findViewById(R.id.ll_tools))).fullscreenFrame.performClick();
        // Exits through the full-screen controls' button, then with the page's exit callback.
        fullScreen.exitFullScreenFromWeb();
        screen.pause();
        // The course activity restarts and resumes before the full-screen one stops and is
        // destroyed, matching Android's order on return.
        host.controller.restart().resume();
        screen.stop().destroy();
        host.settle();
    }

    @Test
    public void afterTripsToFullScreenAChaptersEndLoadsTheNextOnce() throws Exception {
        WebView page = openPlayer();
        tripToFullScreen(page, () -> { });
        tripToFullScreen(page, () -> { });
        PlayerPageShadow.scripts.clear();
        pageEvent(page, "ended", ",\"currentTime\":540");
        waitFor("Episode 2: Timing and spacing");
        // After two round trips, one ended event must still give exactly one new source.
        assertEquals(1, PlayerPageShadow.scripts.stream().filter(s -> s.startsWith("valsafenSdkUtils.setSource(")).count());
    }

    @Test
    public void progressAndWatchTimeGoOnAfterFullScreen() throws Exception {
        // Installed before openPlayer, so the app's timers run on the test clock from the start.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        WebView page = openPlayer();
        pageEvent(page, "playing", ",\"currentTime\":0");
        tripToFullScreen(page, () -> { });
        // 11 seconds on the test clock after returning: watch time must reach at least 9, and
        // position 71 reported afterwards must reach the server.
        pass(11);
        pageEvent(page, "timeupdate", ",\"currentTime\":71");
        assertEquals(Integer.valueOf(71), host.server.playback("ana@example.com").get(501));
        assertTrue(watchTime() >= 9);
    }

    /** Lets the app's clock go on by these seconds. */
    private void pass(long seconds) throws InterruptedException {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        host.settle();
    }

    /** The course's watch time, as the stand-in's continue-watching list has it. */
    private long watchTime() {
        return LearningApp.getInstance().getLearningComponent().provideLearningService()
                .getContinueWatchingList(new HashMap<>()).blockingFirst().getData().get(0).getViewedDuration();
    }

    @Test
    public void watchTimeInFullScreenCountsOnce() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        WebView page = openPlayer();
        pageEvent(page, "playing", ",\"currentTime\":0");
        // 11 seconds pass while in full screen, and exactly 11 must be counted; counting twice
        // would give 22.
        tripToFullScreen(page, () -> pass(11));
        assertEquals(11, watchTime());
    }

    @Test
    public void pausingAndPlayingAgainInFullScreenCountsOnce() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        WebView page = openPlayer();
        pageEvent(page, "playing", ",\"currentTime\":0");
        tripToFullScreen(page, () -> {
            // Pausing, playing again and 6 seconds of play in full screen, then a pause. The 10
            // seconds after returning pass while paused and add nothing, so watch time is 6.
            pageEvent(page, "pause", ",\"currentTime\":0");
            pageEvent(page, "playing", ",\"currentTime\":0");
            pass(6);
            pageEvent(page, "pause", ",\"currentTime\":6");
        });
        pass(10);
        assertEquals(6, watchTime());
    }

    @Test
    public void thePipButtonEntersPictureInPictureAndASecondTapLeavesIt() throws Exception {
        openPlayer();
        // The first tap enters picture-in-picture and the second leaves it.
        controls().pipFrame.performClick();
        assertTrue(host.controller.get().isInPictureInPictureMode());
        controls().pipFrame.performClick();
        // Leaving brings the activity to the front again.
        Intent front = shadowOf(host.controller.get()).getNextStartedActivity();
        // The flags must be exactly reorder-to-front, with no others.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, front.getFlags());
        assertEquals(host.controller.get().getComponentName(), front.getComponent());
    }

    @Test
    public void homeWhileAChapterPlaysEntersPictureInPictureWhereItPlaysOn() throws Exception {
        pageEvent(openPlayer(), "playing", ",\"currentTime\":0");
        // Another app in front, with no picture-in-picture, pauses the chapter.
        host.controller.pause();
        host.settle();
        // A plain pause, without picture-in-picture, sends pause to the page.
        assertTrue(PlayerPageShadow.scripts.contains("player.pause()"));
        host.controller.resume();
        PlayerPageShadow.scripts.clear();
        // userLeaving is the user pressing home; with a chapter playing, the app enters
        // picture-in-picture.
        host.controller.userLeaving();
        host.settle();
        assertTrue(host.controller.get().isInPictureInPictureMode());
        // Android pauses the activity it shows in the small window.
        host.controller.pause();
        host.settle();
        // The pause that follows entering picture-in-picture must not pause the chapter.
        assertFalse(PlayerPageShadow.scripts.toString(), PlayerPageShadow.scripts.contains("player.pause()"));
    }

    @Test
    public void inPictureInPictureThePlayerAloneFillsTheWindowAndAfterItIsBackInItsPlace() throws Exception {
        openPlayer();
        View player = host.controller.get().findViewById(R.id.theo_player_container);
        ViewGroup view = (ViewGroup) player.getParent();
        // Keeps the container's parent and layout params to check the restore against.
        ViewGroup.LayoutParams layout = player.getLayoutParams();
        controls().pipFrame.performClick();
        host.controller.pause();
        host.settle();
        ViewGroup content = host.controller.get().findViewById(android.R.id.content);
        // In picture-in-picture the container becomes the last child of the content view, drawn
        // over the rest and sized to it.
        assertSame(content.getChildAt(content.getChildCount() - 1), player.getParent());
        assertEquals(content.getWidth() + "x" + content.getHeight(), player.getWidth() + "x" + player.getHeight());
        // Back to full size: Android tells the activity picture-in-picture ended, then resumes it.
        host.controller.get().onPictureInPictureModeChanged(false, host.controller.get().getResources().getConfiguration());
        host.controller.resume();
        host.settle();
        // After the mode ends, the container is back in its own parent as the only child, with the
        // same layout params object and the parent's size.
        assertSame(view, player.getParent());
        assertEquals(1, view.getChildCount());
        assertSame(layout, player.getLayoutParams());
        assertEquals(view.getWidth() + "x" + view.getHeight(), player.getWidth() + "x" + player.getHeight());
        PlayerPageShadow.scripts.clear();
        controls().playFrame.performClick();
        // The controls still drive the page after the move back.
        assertTrue(PlayerPageShadow.scripts.contains("player.play()"));
    }

    @Test
    public void homeAfterLeavingTheCourseDoesNotEnterPictureInPicture() throws Exception {
        pageEvent(openPlayer(), "playing", ",\"currentTime\":0");
        // Back leaves the course screen, so home afterwards must not enter picture-in-picture even
        // though a chapter was playing.
        host.controller.get().getOnBackPressedDispatcher().onBackPressed();
        host.settle();
        assertNotEquals(CourseDetailsFragment.class, host.screen().getClass());
        host.controller.userLeaving();
        host.settle();
        assertFalse(host.controller.get().isInPictureInPictureMode());
    }
}
