/*
 * Rx consumer that completes a login from the loaded user profile. It stores the profile's email
 * as the token and saves the profile through the user manager. It then ends progress and signals
 * finish on the view, and sends a local LOGIN broadcast.
 */
package b.d.login;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.model.artwork.UserProfile;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {
    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(Object it) {
        UserProfile user = (UserProfile) it;
        // The email, not a separate token field, is what saveToken receives.
        String token = user.getEmail();
        UserManager userManager = this.presenter.userManager;
        if (userManager != null) {
            userManager.saveToken(token);
        }
        UserManager manager = this.presenter.userManager;
        if (manager != null) {
            manager.saveUser(user);
        }
        LoginScreen loginScreen = this.presenter.view;
        if (loginScreen != null) {
            loginScreen.hideProgress();
            this.presenter.view.onLoginFinished();
        }
        Intent intent = new Intent("com.obnelia.artstation.LOGIN");
        // Sent even when the view is gone, using the presenter's context.
        LocalBroadcastManager.getInstance(this.presenter.context).sendBroadcast(intent);
    }

    public LoginSuccessConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
