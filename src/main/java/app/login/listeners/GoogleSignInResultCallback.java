package app.login.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obnelia.artstation.learning.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Turns the Google sign-in activity result into an account and hands it to the view model.
 */
public final class GoogleSignInResultCallback implements ActivityResultCallback {

    public final MainLoginFragment fragment;

    public GoogleSignInResultCallback(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        MainLoginFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) object;
        Intent data = result.getData();
        // builds the sign-in result from the returned intent extras
        b.h.a.d.b.a.d.b_2 signInResult;
        // With no returned intent, the result has no account and uses Status.p.
        if (data == null) {
            signInResult = new b.h.a.d.b.a.d.b_2(null, Status.p);
        } else {
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            if (account == null) {
                // Without an account, the returned status is kept, or Status.p if the extra is
                // missing.
                signInResult = new b.h.a.d.b.a.d.b_2(null, status == null ? Status.p : status);
            } else {
                // A returned account always gets Status.n, whatever status came with it.
                signInResult = new b.h.a.d.b.a.d.b_2(account, Status.n);
            }
        }
        GoogleSignInAccount signedInAccount = signInResult.o;
        b.h.a.d.l.i_2 task;
        if (signInResult.n.V() && signedInAccount != null) {
            task = b.h.a.d.e.r.d_2.e(signedInAccount);
        } else {
            task = b.h.a.d.e.r.d_2.d(b.h.a.d.d.t.f_2.w(signInResult.n));
        }
        // A b_2 exception is only printed, so the user sees no message in that case; the toast
        // appears only for a null account.
        try {
            GoogleSignInAccount account = (GoogleSignInAccount) task.l(b.h.a.d.e.m.b_2.class);
            if (account == null) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.request_error_create_request), 0).show();
            } else {
                fragment.getViewModel().loginWithGoogle(account);
            }
        } catch (b.h.a.d.e.m.b_2 exception) {
            exception.printStackTrace();
        }
    }
}
