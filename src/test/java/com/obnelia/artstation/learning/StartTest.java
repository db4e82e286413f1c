/*
 * Checks which screen the app opens on in three cases: no stored session, a fresh session, and a
 * session whose save time is moved back so little of its lifetime remains. Each test builds its
 * own AppHost and closes it afterwards. Every call to storeSession comes before launch, and the
 * near-expiry test also edits the stored save time in between. The refresh is shown by comparing
 * the access token read from the stored session before and after launch.
 */
package com.obnelia.artstation.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.bootstrap.SessionStore;
import app.model.artwork.AuthSession;

import app.login.listeners.MainLoginFragment;

import com.obnelia.artstation.learning.ui.HomeFragment;
import com.obnelia.artstation.learning.ui.PrimaryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app as the manifest starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppHost host;

    @Before
    public void startServer() throws Exception {
        host = new AppHost();
    }

    @After
    public void stopServer() {
        host.close();
    }

    @Test
    public void aFreshInstallOpensTheLoginScreen() throws Exception {
        host.launch();
        assertEquals(MainLoginFragment.class, host.screen().getClass());
    }

    @Test
    public void aStoredSessionOpensTheHomeTab() throws Exception {
        host.storeSession("ana@example.com", "brushes-2024");
        host.launch();
        Fragment screen = host.screen();
        assertEquals(PrimaryFragment.class, screen.getClass());
        // The home tab is looked up by its fragment tag in the primary screen's child manager; it
        // must also be visible, not merely added.
        Fragment tab = screen.getChildFragmentManager().findFragmentByTag("home_container");
        assertTrue(tab instanceof HomeFragment && tab.isVisible());
        assertTrue(host.visibleTexts().contains("New courses"));
    }

    @Test
    public void aSessionNearItsEndIsRefreshedBeforeTheHomeTab() throws Exception {
        host.storeSession("ana@example.com", "brushes-2024");
        LearningApp app = LearningApp.getInstance();
        // The token is read right after storing, before the save time is changed, so it is the
        // value a refresh would replace.
        String before = new AuthSession(new SessionStore(app)).getAccessToken();
        // Saved five days ago with a week's lifetime: two days are left, under the splash's three.
        app.getSharedPreferences("com.obnelia.artstation.learning.session", Context.MODE_PRIVATE).edit()
                .putLong("com.obnelia.artstation.learning.SessionModel.save_time",
                        System.currentTimeMillis() - 5 * 24 * 3600 * 1000L)
                .commit();
        // commit writes synchronously, so the older save time is already stored when launch runs.
        host.launch();
        assertEquals(PrimaryFragment.class, host.screen().getClass());
        // A different token after launch shows the session was replaced, while the assertion above
        // shows the app still reached the primary screen.
        assertNotEquals(before, new AuthSession(new SessionStore(app)).getAccessToken());
    }
}
