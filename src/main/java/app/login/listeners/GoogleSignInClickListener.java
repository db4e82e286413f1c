package app.login.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.analytics.events.GoogleLoginEvent;

import b.h.a.d.b.a.d.c.m_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Objects;

/**
 * Builds a Google sign-in intent matching the client's implementation type and launches it through
 * the fragment's launcher.
 */
public final class GoogleSignInClickListener implements View.OnClickListener {

    public final MainLoginFragment fragment;

    public GoogleSignInClickListener(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MainLoginFragment fragment = this.fragment;
        b.h.a.d.b.a.d.a client = fragment.mGoogleSignInClient;
        // The client must be set on the fragment before a click; otherwise this throws.
        Objects.requireNonNull(client);
        Context context = client.a_4;
        int implementation = client.c();
        int implementationIndex = implementation - 1;
        // An implementation value of 0 throws, so only values from 1 up reach the index switch.
        if (implementation == 0) {
            throw null;
        }
        // the sign-in intent depends on the client's implementation type
        Intent intent;
        // Index is the value minus one: 3 gives index 2 and the APPAUTH fallback action, 4 gives
        // index 3 and a plain intent, and any other value gets the NO_IMPL action.
        if (implementationIndex != 2) {
            if (implementationIndex != 3) {
                GoogleSignInOptions options = client.d;
                m_2.a.a("getNoImplementationSignInIntent()");
                intent = m_2.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = m_2.a(context, client.d);
            }
        } else {
            GoogleSignInOptions options = client.d;
            m_2.a.a("getFallbackSignInIntent()");
            intent = m_2.a(context, options);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        ActivityResultLauncher<Intent> launcher = fragment.signInLauncher;
        // With no launcher nothing starts, but the Google login event is still logged.
        if (launcher != null) {
            launcher.launch(intent, null);
        }
        fragment.getMAnalytics().logEvent(new GoogleLoginEvent());
    }
}
