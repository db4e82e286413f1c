/*
 * Checks SessionStore's saving, clearing and expiry rules on sessions Gson builds from snake_case
 * JSON, reading stored values back through fresh AuthSession objects.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.bootstrap.SessionStore;
import app.model.artwork.AuthSession;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fixed tokens and the given lifetime in seconds; the save time is left for the test to set.
     */
    private static AuthSession session(int expiresIn) {
        return new Gson().fromJson("{\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":" + expiresIn + "}",
                AuthSession.class);
    }

    @Test
    public void saveWritesTheSessionAndRemovalClearsIt() {
        SessionStore store = new SessionStore(context);
        store.saveSession(session(604800));
        assertEquals("r1", new AuthSession(store).getRefreshToken());

        store.onSessionRemoved(new AuthSession(store));
        AuthSession cleared = new AuthSession(store);
        assertEquals("", cleared.getAccessToken());
        assertFalse(store.isSessionValid(cleared));
    }

    @Test
    public void aSessionExpiresOneDayBeforeItsLifetimeEnds() {
        SessionStore store = new SessionStore(context);
        AuthSession weekLong = session(604800);
        weekLong.savedTimeMillis = System.currentTimeMillis();
        assertFalse(store.isSessionExpired(weekLong));

        // A one-day lifetime leaves nothing beyond the one-day margin, so it is expired as soon as
        // it is saved.
        AuthSession dayLong = session(86400);
        dayLong.savedTimeMillis = System.currentTimeMillis();
        assertTrue(store.isSessionExpired(dayLong));

        // Six days and one second ago: 604800 - 518401 = 86399 seconds remain, just under the
        // margin, so it counts as expired.
        weekLong.savedTimeMillis = System.currentTimeMillis() - 6L * 86400 * 1000 - 1000;
        assertTrue(store.isSessionExpired(weekLong));
    }
}
