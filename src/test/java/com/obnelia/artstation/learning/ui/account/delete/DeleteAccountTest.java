/*
 * Tests account deletion through profile, Account, Delete account, a reason, and a password
 * confirmation. delete opens the profile with openProfile, walks those entries and confirms with a
 * typed password. token reads the stored access token, which is empty once deletion succeeds. For
 * the two-factor user, both the sign-in and the deletion create auth requests on the server.
 * decide accepts or rejects them by posting to the server's control path, while the app waits on
 * the pending dialog.
 */
package com.obnelia.artstation.learning.ui.account.delete;

import static com.obnelia.artstation.learning.ui.ProfileTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.bootstrap.SessionStore;
import app.network.api.AccountService;
import app.login.listeners.MainLoginFragment;
import app.model.artwork.AuthSession;

import com.obnelia.artstation.learning.AppHost;
import com.obnelia.artstation.learning.LearningApp;
import com.obnelia.artstation.learning.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Deleting the account from the profile tab's account settings, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class DeleteAccountTest {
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
    public void aWrongPasswordIsRefusedWithTheAppsMessageAndTheRightOneThenDeletes() throws Exception {
        delete("ana@example.com", "brushes-2024", "not-my-password");
        assertEquals(DeleteAccountFragment.class, host.screen().getClass());
        // A wrong password keeps the delete screen and the session, and shows a toast whose text
        // starts with the HTTP 422 status.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("HTTP 422"));
        assertTrue(!token().isEmpty());
        // The second try starts from the same screen, so only confirm is repeated and not the
        // navigation.
        confirm("brushes-2024");
        assertEquals("", token());
        assertEquals(MainLoginFragment.class, host.screen().getClass());
    }

    @Test
    public void theAccountIsDeletedAndTheLoginScreenShows() throws Exception {
        delete("ana@example.com", "brushes-2024", "brushes-2024");
        assertEquals("", token());
        assertEquals(MainLoginFragment.class, host.screen().getClass());
    }

    @Test
    public void aTwoFactorUsersDeletionAwaitsTheApproval() throws Exception {
        deleteAsTwoFactorUser();
        // The pending dialog appears asynchronously, so the host is settled up to ten more times
        // until it is found.
        for (int i = 0; i < 10 && pendingDialog() == null; i++) {
            host.settle();
        }
        assertTrue(pendingDialog() != null && pendingDialog().isAdded());
        assertEquals(DeleteAccountFragment.class, host.screen().getClass());
        // The only pending request is the deletion's, since the sign-in's was already decided.
        decide(host.server.pendingAuthRequests().get(0), "accept");
        // Settles up to 40 times while the delete screen is still on show.
        for (int i = 0; i < 40 && host.screen() instanceof DeleteAccountFragment; i++) {
            host.settle();
        }
        assertEquals("", token());
        assertEquals(MainLoginFragment.class, host.screen().getClass());
        // The decided request is polled no more, so nothing is deleted twice or refused afterwards.
        Thread.sleep(6000);
        host.settle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aRefusedApprovalKeepsTheAccount() throws Exception {
        deleteAsTwoFactorUser();
        String session = token();
        decide(host.server.pendingAuthRequests().get(0), "reject");
        // Two seconds of real time give the app a chance to see the rejection before the checks.
        Thread.sleep(2000);
        host.settle();
        assertEquals(DeleteAccountFragment.class, host.screen().getClass());
        assertEquals(session, token());
        // After a rejection the pending dialog is gone, while the screen and the session stay.
        assertEquals(null, pendingDialog());
    }

    private Fragment pendingDialog() {
        return host.screen().getChildFragmentManager().findFragmentByTag("TwoFactorPendingDialog");
    }

    /** Signs the two-factor user in, approving the sign-in, and asks to delete the account. */
    private void deleteAsTwoFactorUser() throws Exception {
        // Signs in through the app's AccountService directly, without the login screen; the
        // password login answers with an auth request id rather than a session.
        AccountService auth = LearningApp.getInstance().getLearningComponent().authService();
        HashMap<String, Object> body = new HashMap<>();
        body.put("username", "ben@example.com");
        body.put("password", "sculpt-and-paint");
        String request = auth.login(body).blockingGet().authRequestId;
        // The sign-in request is accepted first; its state then gives the hash id that
        // loginAuthorized exchanges for the session saved below.
        decide(request, "accept");
        body = new HashMap<>();
        body.put("auth_request_hash_id", LearningApp.getInstance().getLearningComponent().twoFactorService()
                .getAuthRequestState(request).blockingFirst().getHashId());
        new SessionStore(LearningApp.getInstance()).saveSession(auth.loginAuthorized(body).blockingGet());
        // A null user tells openProfile not to store a session, so the one just saved is kept.
        delete(null, null, "sculpt-and-paint");
        host.settle();
        // Exactly one pending request means the deletion created its own, the sign-in's having
        // been decided.
        assertEquals(1, host.server.pendingAuthRequests().size());
    }

    private void delete(String user, String password, String typed) throws Exception {
        openProfile(host, user, password);
        host.click("Account");
        host.click("Delete account");
        // The reason is picked by its text before the password screen is reached.
        host.click("I have a duplicate account");
        confirm(typed);
    }

    /** Types the password, taps delete and confirms. */
    private void confirm(String typed) throws Exception {
        View screen = host.screen().getView();
        // The password goes into the first EditText in the screen's views, found depth-first.
        firstEditText(screen).setText(typed);
        screen.findViewById(R.id.btn_delete).performClick();
        host.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    private void decide(String request, String decision) throws Exception {
        new OkHttpClient().newCall(new Request.Builder()
                .url(host.server.baseUrl() + "/stand-in/auth_requests/" + request + "/" + decision)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
    }

    private static String token() {
        return new AuthSession(new SessionStore(LearningApp.getInstance())).getAccessToken();
    }

    /**
     * Searches depth-first and returns the first EditText, or null when the tree holds none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
