package com.obnelia.artstation.learning.ui.content;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.SessionStore;
import app.login.listeners.MainLoginFragment;
import app.model.artwork.AuthSession;

import com.obnelia.artstation.learning.AppHost;
import com.obnelia.artstation.learning.LearningApp;
import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.ui.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Logging out from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
    }

    private static Fragment profile(Fragment parent) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            Fragment found = child instanceof ProfileFragment ? child : profile(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void loggingOutFromTheProfileClearsTheSessionAndReturnsToLogin() throws Exception {
        host.storeSession("ana@example.com", "brushes-2024");
        host.launch();
        for (int i = 0; i < 20 && !host.visibleTexts().contains("New courses"); i++) {
            host.settle();
        }
        host.screen().requireView().findViewById(R.id.action_profile).performClick();
        host.settle();
        RecyclerView items = profile(host.screen()).requireView().findViewById(R.id.rv_items);
        int logOut = items.getAdapter().getItemCount() - 1;
        // The header's avatar fills the first screen; the list is scrolled to its last row.
        items.scrollBy(0, 100000);
        items.findViewHolderForAdapterPosition(logOut).itemView.performClick();
        host.settle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(MainLoginFragment.class, host.screen().getClass());
        assertEquals("", new AuthSession(new SessionStore(LearningApp.getInstance())).getAccessToken());
    }
}
