/*
 * Rx consumer run when a login produces an AuthSession. It detaches any pending screen, saves the
 * session through the application's SessionProvider, and records state type 1 and the email in
 * session storage. It then fetches the current user and hands the result to LoginSuccessConsumer.
 * That follow-up request joins the presenter's disposables so it is cleared along with the others.
 */
package b.d.login;

import com.obnelia.common.session.auth.SessionProviders;

import android.content.SharedPreferences;

import app.json.JsonModel;
import app.model.artwork.AuthSession;
import app.model.artwork.SessionProvider;
import b.d.c.settings.SettingsPreferences;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public final class LoginSessionConsumer implements Consumer {
    public final LoginPresenterImpl presenter;
    public final String email;

    @Override
    public final void accept(Object it) {
        AuthSession session = (AuthSession) it;
        LoginScreen loginScreen = this.presenter.view;
        if (loginScreen != null) {
            loginScreen.detachPendingScreen();
        }
        SessionProvider sessionProvider = SessionProviders.getSessionProvider(this.presenter.context.getApplicationContext());
        // Fails with NullPointerException on a null session before anything is saved.
        Objects.requireNonNull(session);
        sessionProvider.saveSession(session);
        JsonModel userSettings = this.presenter.sessionStorage.userSettings;
        if (userSettings != null) {
            SharedPreferences preferences = ((SettingsPreferences) userSettings).preferences;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                // Written before the user request starts, so it stays stored even if that request
                // fails.
                editor.putInt("com.obnelia.artstation.data.repository.prefs.state.type", 1);
                editor.apply();
            }
        }
        // The email is stored under the auth request id key.
        this.presenter.sessionStorage.saveAuthRequestId(this.email);
        // Errors go to handleLoginError, and the completion action and subscription consumer do
        // nothing.
        Disposable disposable = this.presenter.authService.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSuccessConsumer(this.presenter), error -> this.presenter.handleLoginError(error),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Creates the composite when it is missing, so the add below has a target.
        if (this.presenter.disposables == null) {
            this.presenter.resetDisposables();
        }
        this.presenter.disposables.add(disposable);
    }

    public LoginSessionConsumer(LoginPresenterImpl presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }
}
