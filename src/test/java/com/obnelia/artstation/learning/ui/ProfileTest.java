/*
 * Exercises the profile tab and the screens and links it opens. openProfile stores a session when
 * a user is given, launches, switches the bottom navigation to profile and settles. The tests then
 * click entries by text and check the screen on show, the intent the activity started or the
 * stored token. The h900dp qualifier sets a tall screen height for every test. openProfile and
 * back are public static so the account deletion test can reuse them with its own host.
 */
package com.obnelia.artstation.learning.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.stream.Collectors;

import app.bootstrap.SessionStore;
import app.login.listeners.MainLoginFragment;
import app.model.artwork.AuthSession;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnelia.artstation.learning.AppHost;
import com.obnelia.artstation.learning.LearningApp;
import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.ui.account.AccountFragment;
import com.obnelia.artstation.learning.ui.information.InformationFragment;
import com.obnelia.artstation.learning.ui.support.SupportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab and the screens it opens, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ProfileTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void theProfileTabShowsTheUserAndOpensItsLinks() throws Exception {
        openProfile(host, "ana@example.com", "brushes-2024");
        assertTrue(host.visibleTexts().contains("Ana Reyes"));

        host.click("Information");
        assertEquals(InformationFragment.class, host.screen().getClass());
        // After returning, only the profile tab may be on show and the navigation must still mark
        // profile as selected.
        back(host);
        assertEquals(List.of("profile_container"), tabsOnShow(host));
        assertEquals(R.id.action_profile, ((BottomNavigationView) host.controller.get().findViewById(R.id.navigation)).getSelectedItemId());
        host.click("Report a problem");
        assertEquals(SupportFragment.class, host.screen().getClass());
        back(host);
        host.click("Account");
        assertEquals(AccountFragment.class, host.screen().getClass());
        back(host);
        host.click("Open the main app");
        // Robolectric records the intents the activity starts instead of opening them, so the next
        // one is read from the activity's shadow.
        Intent opened = shadowOf(host.controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The link is the server's base URL plus the user's path, so the check follows whatever
        // address the server was given.
        assertEquals(host.server.baseUrl() + "/ana", opened.getDataString());
    }

    @Test
    public void logOutAsksThenClearsTheSessionAndOpensTheLoginScreen() throws Exception {
        openProfile(host, "ana@example.com", "brushes-2024");
        host.click("Log out");
        // The latest dialog is cast to AlertDialog so its message can be read and its positive
        // button pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to log out?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        // An empty access token means the stored session was cleared.
        assertEquals("", new AuthSession(new SessionStore(LearningApp.getInstance())).getAccessToken());
        assertEquals(MainLoginFragment.class, host.screen().getClass());
    }

    @Test
    public void accountSettingsShowTheAccountsEntries() throws Exception {
        openProfile(host, "ana@example.com", "brushes-2024");
        host.click("Account");
        List<String> texts = host.visibleTexts();
        // Only the first two visible texts are checked, the screen's title and the delete entry,
        // and in that order.
        assertEquals(List.of("Account", "Delete account"), texts.subList(0, 2));
    }

    @Test
    public void theInformationPageOpensItsLinks() throws Exception {
        openProfile(host, "ana@example.com", "brushes-2024");
        host.click("Information");
        host.click("Terms of service");
        // getNextStartedActivity takes intents off the queue in order, so each link is read
        // straight after its own click.
        assertEquals("https://www.company.example/tos/mobile",
                shadowOf(host.controller.get()).getNextStartedActivity().getDataString());
        host.click("Privacy policy");
        assertEquals("https://www.company.example/privacy/mobile",
                shadowOf(host.controller.get()).getNextStartedActivity().getDataString());
    }

    public static void openProfile(AppHost host, String user, String password) throws Exception {
        // A null user skips storing, for callers that saved a session themselves.
        if (user != null) {
            host.storeSession(user, password);
        }
        host.launch();
        BottomNavigationView nav = host.controller.get().findViewById(R.id.navigation);
        // Selecting the item through the view runs the same selection listener as a tap; settle
        // then lets the tab change finish.
        nav.setSelectedItemId(R.id.action_profile);
        host.settle();
    }

    /** The tags of the primary screen's tabs on show. */
    private static List<String> tabsOnShow(AppHost host) {
        // isVisible filters out tab fragments that are added but not on show.
        return host.screen().getChildFragmentManager().getFragments().stream()
                .filter(Fragment::isVisible).map(Fragment::getTag).collect(Collectors.toList());
    }

    public static void back(AppHost host) throws Exception {
        host.controller.get().getOnBackPressedDispatcher().onBackPressed();
        host.settle();
    }

}
