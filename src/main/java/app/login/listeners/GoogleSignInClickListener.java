/*
 * Starts Google sign-in from the main login fragment: the fragment's sign-in client supplies an
 * intent, the fragment's activity-result launcher launches it, and a Google login event is logged.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.analytics.events.GoogleLoginEvent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.util.Objects;

public final class GoogleSignInClickListener implements View.OnClickListener {

    public final MainLoginFragment fragment;

    public GoogleSignInClickListener(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        GoogleSignInClient client = fragment.mGoogleSignInClient;
        // An unset client throws a NullPointerException here, so nothing is launched or logged.
        Objects.requireNonNull(client);
        // the sign-in intent depends on the client's implementation type
        Intent intent = client.getSignInIntent();
        ActivityResultLauncher<Intent> launcher = fragment.signInLauncher;
        // Without a launcher the intent is dropped, but the event is still logged.
        if (launcher != null) {
            launcher.launch(intent, null);
        }
        fragment.getMAnalytics().logEvent(new GoogleLoginEvent());
    }
}
