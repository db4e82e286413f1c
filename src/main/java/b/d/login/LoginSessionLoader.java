/*
 * Rx function bound to one AuthSession that maps each emitted value to the result of
 * tokenStore.checkAuthRequest for that session's auth request id. It uses the raw Function
 * interface, so the result is typed as Object.
 */
package b.d.login;

import app.model.artwork.AuthSession;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.functions.Function;

public final class LoginSessionLoader implements Function {
    public final LoginPresenterImpl loginPresenter;
    public final AuthSession sessionModel;

    @Override
    public final Object apply(Object it) {
        // The emitted value is ignored; every emission re-checks the session's auth request.
        return this.loginPresenter.tokenStore.checkAuthRequest(this.sessionModel.authRequestId);
    }

    public LoginSessionLoader(LoginPresenterImpl loginPresenter, AuthSession sessionModel) {
        this.loginPresenter = loginPresenter;
        this.sessionModel = sessionModel;
    }
}
