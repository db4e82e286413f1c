/*
 * Robolectric test that follows one caching task from creation to removal. The cache belongs to
 * the global player's own page, not to a player view's page. The test resets the global singleton
 * by reflection, presets the page's status answer and records every script the page is asked to
 * run. It then plays the page's part by feeding task events into that page's dispatcher. Along the
 * way it checks the task object, the cache service that the start goes through, and the progress
 * and completion notifications.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.cache.tasks.CachingTaskImpl;
import app.js.events.PlayerEventDispatcher;
import app.webview.PlayerPageTest;
import app.webview.WebViewHelper;
import player.GlobalCore;
import player.PlayerGlobalImpl;

import com.valsafen.android.api.PlayerPageShadow;
import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.cache.CacheStatus;
import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskStatus;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEventTypes;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.cache.CacheService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerPageShadow.class)
public class CachingTaskTest {
    private static final String DATE = "\"date\":\"2026-03-01T10:00:00.000Z\"";
    /**
     * Events for one task are sent under this expression, the page-side reference to task t1.
     */
    private static final String TASK_REF = "valsafenCacheUtils.getCachingTaskForId('t1')";

    /**
     * Builds the page's task JSON for a 120-second, 1000-byte source, given the share cached. For
     * 0.425: bytesCached is (long) 425.0 = 425, secondsCached is 51.0 and the cached range ends at
     * 5.1E7 microseconds. For 1 the range ends at 1.2E8 microseconds, that is 120 seconds.
     */
    private static String task(String status, double percentage) {
        return "{\"id\":\"t1\",\"status\":\"" + status + "\",\"duration\":120,\"bytes\":1000,\"bytesCached\":"
                + (long) (1000 * percentage) + ",\"percentageCached\":" + percentage + ",\"secondsCached\":" + 120 * percentage
                + ",\"cached\":[{\"startUs\":{\"time\":0,\"timeScale\":1000000},\"endUs\":{\"time\":" + 120e6 * percentage + ",\"timeScale\":1000000}}]}";
    }

    @Test
    public void aTaskIsCreatedStartedReportsProgressShowsItsNotificationsAndIsRemovedByThePage() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        List<String> scripts = PlayerPageShadow.scripts;
        // scripts is a static list shared by all tests, so it is emptied first and read from its
        // end.
        scripts.clear();
        // The page's cache is ready from the start: it answers its status and sends no state change.
        PlayerPageShadow.answers.put("valsafenCacheUtils.cache.status", "\"initialised\"");
        // The player global outlives a test's application; this test gets a fresh one.
        Field global = PlayerGlobalImpl.class.getDeclaredField("instance");
        global.setAccessible(true);
        // Clearing the static instance field makes the next getSharedInstance build a new global
        // for this test's application.
        global.set(null, null);
        // A player view's page has no cache helper, so no cache listens to it.
        ValsaFenView player = new ValsaFenView(Robolectric.buildActivity(Activity.class).setup().get(), (AttributeSet) null);
        WebView playerPage = (WebView) ((ViewGroup) player.getChildAt(0)).getChildAt(0);
        assertNull(((PlayerEventDispatcher) shadowOf(playerPage).getJavascriptInterface("valsafenJsToJavaEventDispatcher")).eventProcessorsMap.get("valsafenCacheUtils.cache"));

        // The cache is the one of the global-only page, made once, whose page loads the cache helper.
        Cache cache = ValsaFenGlobal.getSharedInstance(context).getCache();
        assertSame(cache, ValsaFenGlobal.getSharedInstance(context).getCache());
        Field core = PlayerGlobalImpl.class.getDeclaredField("core");
        core.setAccessible(true);
        // The global's page is reached through its private core field and its state wrapper,
        // because the cache's events arrive on that WebView's dispatcher.
        WebView view = (WebView) ((GlobalCore) core.get(ValsaFenGlobal.getSharedInstance(context))).getStateWrapper().webView.getAsView();
        assertTrue(PlayerPageTest.html(view).contains("src=\"valsafen/cache-helper.js\""));
        assertEquals(CacheStatus.UNINITIALISED, cache.getStatus());
        ((WebViewHelper) shadowOf(view).getJavascriptInterface("valsafenWebViewHelper")).onValsaFenCreatedInJS();
        // INITIALISED comes from the preset status answer, which is read when the page reports its
        // creation.
        assertEquals(CacheStatus.INITIALISED, cache.getStatus());
        PlayerEventDispatcher dispatcher = (PlayerEventDispatcher) shadowOf(view).getJavascriptInterface("valsafenJsToJavaEventDispatcher");

        // createTask only sends a script; the task object exists once the page reports it with
        // addtask.
        cache.createTask(new SourceDescription("https://media.example/course.m3u8"), new CachingParameters.Builder().amount("50%").build());
        assertTrue(scripts.get(scripts.size() - 1).startsWith("valsafenCacheUtils.cache.createTask({\"sources\":[{\"src\":\"https://media.example/course.m3u8\""));

        // The page adds the task to its list.
        dispatcher.handleEvent("valsafenCacheUtils.cache.tasks", "addtask", "{" + DATE + ",\"task\":{\"id\":\"t1\",\"status\":\"idle\","
                + "\"source\":{\"sources\":[{\"src\":\"https://media.example/course.m3u8\"}]},\"parameters\":{\"amount\":\"50%\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The cast to CachingTaskImpl gives access to the notification ids used below.
        CachingTaskImpl task = (CachingTaskImpl) cache.getTasks().getTaskById("t1");
        assertEquals("https://media.example/course.m3u8", task.getSource().getSources().get(0).getSrc());

        // Starting goes through the cache service, which starts the page's task and shows its progress.
        task.start();
        // start does not run the page's script itself. It starts the cache service with a start
        // command, which the test then delivers by building the service from that intent.
        Intent command = shadowOf(context).getNextStartedService();
        assertEquals("start", command.getStringExtra("cacheCommand"));
        // startCommand(0, 1) delivers the intent with no flags and start id 1. Only then is the
        // page's task asked to start().
        ServiceController<CacheService> service = Robolectric.buildService(CacheService.class, command).create().startCommand(0, 1);
        assertEquals(TASK_REF + ".start()", scripts.get(scripts.size() - 1));

        // A progress event with 0.425 cached sets LOADING and shows a progress notification of
        // 43%, rounded up from 42.5.
        dispatcher.handleEvent(TASK_REF, "progress", "{" + DATE + ",\"liteData\":{\"task\":" + task("loading", 0.425) + "}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CachingTaskStatus.LOADING, task.getStatus());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification progress = shadowOf(notifications).getNotification(task.getProgressNotificationId());
        assertEquals("43%", progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A done state change posts the status notification and makes the service stop itself.
        dispatcher.handleEvent(TASK_REF, "statechange", "{" + DATE + ",\"liteData\":{\"task\":" + task("done", 1) + "}}");
        shadowOf(Looper.getMainLooper()).idle();
        Notification done = shadowOf(notifications).getNotification(task.getStatusNotificationId());
        assertEquals("Download finished", done.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The end of the first cached range, 1.2E8 over a time scale of 1000000, is 120 seconds.
        assertEquals(120, task.getCached().getEnd(0), 0);

        List<CachingTask> removed = new ArrayList<>();
        cache.getTasks().addEventListener(CachingTaskListEventTypes.REMOVE_TASK, event -> removed.add(event.getTask()));
        // A removetask event for an evicted task drops it from the list and passes the same task
        // object to REMOVE_TASK listeners.
        dispatcher.handleEvent("valsafenCacheUtils.cache.tasks", "removetask", "{" + DATE + ",\"task\":" + task("evicted", 1) + "}");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(task, removed.get(0));
        assertEquals(0, cache.getTasks().length());
    }
}
