/*
 * Runs the whole app through AppHost with a signed-in session, then ages or spoils the stored
 * session by editing the session preferences directly. Each test launches MainActivity and settles
 * until the expected screen or started activity appears. It then reads the stored access token
 * back to see whether the app replaced it.
 */
package app.net.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bootstrap.SessionStore;
import app.model.artwork.AuthSession;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnelia.artstation.learning.AppHost;
import com.obnelia.artstation.learning.LearningApp;
import com.obnelia.artstation.learning.MainActivity;
import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.ui.PrimaryFragment;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stored session that has run out, met by the app's requests at start. */
@RunWith(RobolectricTestRunner.class)
public class SessionRefreshTest {
    /**
     * The session store's preferences file and key prefix; the tests write entries here directly
     * to age or spoil a stored session.
     */
    private static final String PREFS = "com.obnelia.artstation.learning.session";
    private static final String KEY = "com.obnelia.artstation.learning.SessionModel.";
    private AppHost host;

    @Before
    public void start() throws Exception {
        // The broadcast manager outlives a test's application; this test's receiver gets a fresh one.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // With the static field cleared, the next LocalBroadcastManager.getInstance call builds a
        // new manager.
        instance.set(null, null);
        host = new AppHost();
        host.storeSession("ana@example.com", "brushes-2024");
        // Saved eight days ago with a week's lifetime.
        prefs().edit().putLong(KEY + "save_time", System.currentTimeMillis() - 8 * 24 * 3600 * 1000L).commit();
    }

    @After
    public void stop() {
        host.close();
    }

    private static android.content.SharedPreferences prefs() {
        return LearningApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String storedToken() {
        return new AuthSession(new SessionStore(LearningApp.getInstance())).getAccessToken();
    }

    @Test
    public void anExpiredSessionIsRefreshedOnTheNextRequest() throws Exception {
        String before = storedToken();
        host.launch();
        // Up to twenty more settles, stopping once the home screen's course heading shows, because
        // refreshing first adds a round trip before content loads.
        for (int i = 0; i < 20 && !host.visibleTexts().contains("New courses"); i++) {
            host.settle();
        }
        assertEquals(PrimaryFragment.class, host.screen().getClass());
        assertNotEquals(before, storedToken());
        assertTrue(host.visibleTexts().contains("New courses"));
    }

    @Test
    public void aTokenTheServerRefusesIsRefreshedAndTheCallMadeAgain() throws Exception {
        // A save time of now leaves the session unexpired, so a refresh here can only follow the
        // server refusing the token.
        prefs().edit().putLong(KEY + "save_time", System.currentTimeMillis()).commit();
        host.launch();
        // Spoiled only after launch, so the home screen loads with a good token and only the
        // search request carries the refused one.
        prefs().edit().putString(KEY + "access_token", "refused").commit();
        ((BottomNavigationView) host.controller.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.action_search);
        host.settle();
        assertNotEquals("refused", storedToken());
        assertTrue(host.visibleTexts().contains("Walk Cycles in Blender"));
    }

    @Test
    public void aFailedRefreshLogsOut() throws Exception {
        // The session is still aged from setup, so the app must refresh at start, and this is the
        // refresh token the test expects to fail.
        prefs().edit().putString(KEY + "refresh_token", "revoked").commit();
        host.launch();
        // peekNextStartedActivity leaves the intent queued, so the loop can poll it and
        // getNextStartedActivity below still returns it.
        for (int i = 0; i < 20 && shadowOf(LearningApp.getInstance()).peekNextStartedActivity() == null; i++) {
            host.settle();
        }
        assertEquals("", storedToken());
        Intent next = shadowOf(LearningApp.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag makes the new MainActivity replace the whole back stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
