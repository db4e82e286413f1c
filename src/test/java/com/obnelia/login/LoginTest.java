/*
 * Drives the app's login screens through a Robolectric-hosted AppHost and checks where each
 * sign-in route ends: email and password, two-factor approval from another device, password
 * recovery, back navigation, Google and Facebook. Each test launches its own host and closes it
 * afterwards, and settle() follows every UI action so that posted work runs before the next check.
 * Slow outcomes are awaited with waitFor. A stored session token, read back through AuthSession,
 * proves that sign-in completed, and an empty string proves it did not. Third-party screens are
 * played by feeding results straight to the activity that started them.
 */
package com.obnelia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.login.listeners.PasswordRecoveryFragment;
import app.twofactor.pending.TwoFactorPendingDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.bootstrap.SessionStore;
import app.login.listeners.EmailLoginFragment;
import app.login.listeners.MainLoginFragment;
import app.model.artwork.AuthSession;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.obnelia.artstation.learning.AppHost;
import com.obnelia.artstation.learning.LearningApp;
import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.ui.PrimaryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in from the login screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Launched anew for every test; its server, activity controller and current screen are used
     * throughout.
     */
    private AppHost host;

    /**
     * Every test gets its own launched host, closed again in stop().
     */
    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.launch();
    }

    @After
    public void stop() {
        host.close();
    }

    /**
     * Opens the email screen from the first login screen, fills both fields and submits. It must
     * be called while the first screen is showing, since it looks up the email button there and
     * then casts the next screen to EmailLoginFragment.
     */
    private void signIn(String email, String password) throws Exception {
        host.screen().requireView().findViewById(R.id.btn_sign_in_with_email).performClick();
        // Lets the fragment switch happen before the new screen is read.
        host.settle();
        EmailLoginFragment screen = (EmailLoginFragment) host.screen();
        screen.binding.emailInput.getBinding().editText.setText(email);
        screen.binding.passwordInput.getBinding().editText.setText(password);
        screen.binding.signInButton.performClick();
        // One settle does not make sure the server's answer has arrived, so callers follow up with
        // waitFor.
        host.settle();
    }

    /** Lets the app run until the condition holds, or fails after some seconds. */
    private void waitFor(BooleanSupplier condition) throws Exception {
        // Runs at most 40 settles and stops early once the condition holds.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            host.settle();
        }
        // Checked once more after the loop, so running out of tries fails as an assertion instead
        // of passing unnoticed.
        assertTrue(condition.getAsBoolean());
    }

    private Fragment pendingDialog() {
        // The pending screen is a child fragment of the current screen, tagged with its class's
        // simple name; this returns null once it is gone.
        return host.screen().getChildFragmentManager().findFragmentByTag(TwoFactorPendingDialog.class.getSimpleName());
    }

    /** Answers the pending sign-in request as the user's other device would. */
    private void answer(String choice) throws Exception {
        // Only the first pending request is answered; each test here starts one two-factor
        // sign-in.
        String id = host.server.pendingAuthRequests().get(0);
        new OkHttpClient().newCall(new Request.Builder()
                .url(host.server.baseUrl() + "/stand-in/auth_requests/" + id + "/" + choice)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
    }

    private static boolean clickToolbarBack(View view) {
        // Searches depth-first for the toolbar's navigation button, meaning an image button whose
        // direct parent is a Toolbar. The first one found is clicked and true is returned; if none
        // exists, the result is false.
        if (view instanceof ImageButton && view.getParent() instanceof Toolbar) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickToolbarBack(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the sign-in's 'Loading…' dialog is on show. */
    private static boolean loadingShows() {
        // Looks at every dialog shown so far and counts only a ProgressDialog that is still on
        // screen.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    private String storedToken() {
        // Reads the token through a new AuthSession over the app's SessionStore, so it reflects
        // what was persisted; an empty string means there is no session.
        return new AuthSession(new SessionStore(LearningApp.getInstance())).getAccessToken();
    }

    @Test
    public void theRightPairOpensThePrimaryScreenAndStoresTheSession() throws Exception {
        signIn("ana@example.com", "brushes-2024");
        waitFor(() -> host.screen() instanceof PrimaryFragment);
        assertTrue(!storedToken().isEmpty());
        // The last dialog shown must be gone once the primary screen opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldShowsTheErrorAndStays() throws Exception {
        signIn("ana@example.com", "wrong");
        // The server's refusal shows as this toast text, and the screen does not change.
        waitFor(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(EmailLoginFragment.class, host.screen().getClass());
        EmailLoginFragment screen = (EmailLoginFragment) host.screen();
        // Clearing the password and submitting again still shows the loading dialog at once,
        // before any settle. The required-fields toast only arrives after further settling, and
        // then the dialog is gone.
        screen.binding.passwordInput.getBinding().editText.setText("");
        screen.binding.signInButton.performClick();
        assertTrue(loadingShows());
        waitFor(() -> "username and password are required".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loadingShows());
        assertEquals(EmailLoginFragment.class, host.screen().getClass());
        // A failed attempt leaves no stored token.
        assertEquals("", storedToken());
    }

    @Test
    public void anUnconfirmedAccountGetsTheConfirmationResentToItsEmail() throws Exception {
        List<String> sentTo = new ArrayList<>();
        // Listens on the app-local broadcast for an account that still needs confirmation and
        // collects the email extra of each one.
        LocalBroadcastManager.getInstance(LearningApp.getInstance()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sentTo.add(intent.getStringExtra("email"));
            }
        }, new IntentFilter("com.obnelia.artstation.EMAIL_CONFIRM_REQUIRED"));
        signIn("dana@example.com", "gouache-first");
        waitFor(() -> !sentTo.isEmpty());
        // Exactly one broadcast is sent, for the address that signed in, and the user stays on the
        // email screen with loading hidden.
        assertEquals(List.of("dana@example.com"), sentTo);
        assertEquals(EmailLoginFragment.class, host.screen().getClass());
        assertFalse(loadingShows());
    }

    @Test
    public void theForgottenPasswordLinkOpensRecoveryAndBackReturns() throws Exception {
        host.screen().requireView().findViewById(R.id.btn_sign_in_with_email).performClick();
        host.settle();
        ((EmailLoginFragment) host.screen()).binding.passwordInput.getBinding().frameQuestion.performClick();
        host.settle();
        assertEquals(PasswordRecoveryFragment.class, host.screen().getClass());
        // Recovery's own toolbar back button, not the system back, is what returns to the email
        // screen.
        clickToolbarBack(host.screen().requireView());
        host.settle();
        assertEquals(EmailLoginFragment.class, host.screen().getClass());
    }

    @Test
    public void backOnTheEmailScreenReturnsToTheFirstWhereBackLeavesTheApp() throws Exception {
        host.screen().requireView().findViewById(R.id.btn_sign_in_with_email).performClick();
        host.settle();
        // System back goes through the activity's dispatcher: first from the email screen to the
        // first one, then from the first one out of the activity.
        host.controller.get().getOnBackPressedDispatcher().onBackPressed();
        host.settle();
        assertEquals(MainLoginFragment.class, host.screen().getClass());
        host.controller.get().getOnBackPressedDispatcher().onBackPressed();
        host.settle();
        assertTrue(host.controller.get().isFinishing());
    }

    @Test
    public void anApprovedTwoFactorRequestCompletesTheSignIn() throws Exception {
        // This account needs a second approval, so sign-in stops at the pending dialog and nothing
        // is stored until the other device answers.
        signIn("ben@example.com", "sculpt-and-paint");
        waitFor(() -> pendingDialog() != null && pendingDialog().isAdded());
        assertEquals("", storedToken());
        answer("accept");
        waitFor(() -> host.screen() instanceof PrimaryFragment);
        assertTrue(!storedToken().isEmpty());
    }

    @Test
    public void aRejectedTwoFactorRequestClosesThePendingScreen() throws Exception {
        signIn("ben@example.com", "sculpt-and-paint");
        waitFor(() -> pendingDialog() != null && pendingDialog().isAdded());
        // A rejection closes the pending dialog and leaves the user on the email screen with no
        // session.
        answer("reject");
        waitFor(() -> pendingDialog() == null);
        assertEquals(EmailLoginFragment.class, host.screen().getClass());
        assertEquals("", storedToken());
        assertFalse(loadingShows());
    }

    @Test
    public void backToSignInClosesThePendingScreenAndStopsPolling() throws Exception {
        signIn("ben@example.com", "sculpt-and-paint");
        waitFor(() -> pendingDialog() != null && pendingDialog().isAdded());
        // The dialog's back-to-sign-in link closes it. The accept sent afterwards must change
        // nothing, which shows that the app no longer polls the request.
        pendingDialog().requireView().findViewById(R.id.tv_back_to).performClick();
        waitFor(() -> pendingDialog() == null);
        answer("accept");
        Thread.sleep(6000); // longer than a poll's period
        host.settle();
        assertEquals(EmailLoginFragment.class, host.screen().getClass());
        assertEquals("", storedToken());
        assertFalse(loadingShows());
    }

    /** Plays the Google account picker the sign-in intent opens: the user picks an account, or backs out. */
    private void answerGoogleSignIn(String email) throws Exception {
        // Answers the activity-for-result that the Google button started. An email yields
        // RESULT_OK, with a signed-in account and a success status in the extras; null yields
        // RESULT_CANCELED with no data.
        ShadowActivity activity = shadowOf(host.controller.get());
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        Intent data = null;
        if (email != null) {
            // The expiry, Long.MAX_VALUE / 1000, still fits in a long when multiplied by 1000, so
            // reading it as seconds cannot overflow.
            data = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("1", "stand-in-id-token", email,
                    "Ana Reyes", "Ana", "Reyes", null, Long.MAX_VALUE / 1000, "1", new HashSet<>()));
            data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        }
        activity.receiveResult(request.intent, email != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        host.settle();
    }

    @Test
    public void googleSignInTradesThePickedAccountForASession() throws Exception {
        host.screen().requireView().findViewById(R.id.btn_sign_in_with_google).performClick();
        // Backing out of the picker must leave the first login screen in place; the second press
        // then completes the sign-in.
        answerGoogleSignIn(null);
        assertEquals(MainLoginFragment.class, host.screen().getClass());
        host.screen().requireView().findViewById(R.id.btn_sign_in_with_google).performClick();
        answerGoogleSignIn("ana@example.com");
        waitFor(() -> host.screen() instanceof PrimaryFragment);
        assertTrue(!storedToken().isEmpty());
    }

    @Test
    public void facebookSignInBackedOutOfStaysOnLogin() throws Exception {
        host.screen().requireView().findViewById(R.id.btn_sign_in_with_fb).performClick();
        ShadowActivity activity = shadowOf(host.controller.get());
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        // Cancelling Facebook's login activity hands back no data.
        activity.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        host.settle();
        assertEquals(MainLoginFragment.class, host.screen().getClass());
        assertEquals("", storedToken());
    }

    @Test
    public void facebookSignInTradesTheSignedInAccountForASession() throws Exception {
        signInWithFacebook("fb-ana-token");
        waitFor(() -> host.screen() instanceof PrimaryFragment);
        assertTrue(!storedToken().isEmpty());
    }

    @Test
    public void facebookSignInWithATokenTheGraphRefusesStaysOnLogin() throws Exception {
        signInWithFacebook("fb-unknown-token");
        assertEquals(MainLoginFragment.class, host.screen().getClass());
        assertEquals("", storedToken());
    }

    /** Plays Facebook's login activity: the user signs in and it hands back this access token. */
    private void signInWithFacebook(String accessToken) throws Exception {
        // Clicks the Facebook button, then answers the login activity it started the way
        // Facebook's LoginFragment reports a success.
        host.screen().requireView().findViewById(R.id.btn_sign_in_with_fb).performClick();
        ShadowActivity activity = shadowOf(host.controller.get());
        Intent started = activity.getNextStartedActivityForResult().intent;
        // The request the SDK packed into the started intent supplies the application id and
        // permissions that the token must carry.
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken(accessToken, request.getApplicationId(), "1", request.getPermissions(),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // Returns a token result for that same request, under the key from which LoginFragment
        // reads its result.
        activity.receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        host.settle();
    }
}
