package app.login.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obnelia.artstation.learning.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Turns the Google sign-in activity result into an account and hands it to the view model.
 */
public final class GoogleSignInResultCallback implements ActivityResultCallback<ActivityResult> {

    public final MainLoginFragment fragment;

    public GoogleSignInResultCallback(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // builds the sign-in result from the returned intent extras; with no returned intent or no
        // account in it, the task fails with the returned status
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        // An ApiException is only printed, so the user sees no message in that case; the toast
        // appears only for a null account.
        try {
            GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
            if (account == null) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.request_error_create_request), 0).show();
            } else {
                fragment.getLoginPresenter().loginWithGoogle(account);
            }
        } catch (ApiException exception) {
            exception.printStackTrace();
        }
    }
}
