package b.d.login;

import b.f.m0;

import com.obnelia.login.LoginPresenterImpl;

/**
 * Keeps a reference to the presenter for the m0.d_2 interface.
 */
public final class LoginPresenterRef implements m0.d_2 {
    public final LoginPresenterImpl loginPresenter;

    public LoginPresenterRef(LoginPresenterImpl loginPresenter) {
        this.loginPresenter = loginPresenter;
    }
}
