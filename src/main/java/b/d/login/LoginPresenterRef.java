package b.d.login;

import com.facebook.GraphRequest;

import com.obnelia.login.LoginPresenterImpl;

/**
 * Keeps a reference to the presenter for the GraphRequest.GraphJSONObjectCallback interface.
 */
public final class LoginPresenterRef implements GraphRequest.GraphJSONObjectCallback {
    public final LoginPresenterImpl loginPresenter;

    public LoginPresenterRef(LoginPresenterImpl loginPresenter) {
        this.loginPresenter = loginPresenter;
    }
}
