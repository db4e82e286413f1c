/*
 * Rx error consumer for a login step. It detaches any pending screen when the presenter has a
 * view, then passes the Throwable to handleLoginError.
 */
package b.d.login;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        LoginScreen loginScreen = this.presenter.view;
        if (loginScreen != null) {
            loginScreen.detachPendingScreen();
        }
        this.presenter.handleLoginError(error);
    }

    public LoginErrorConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
