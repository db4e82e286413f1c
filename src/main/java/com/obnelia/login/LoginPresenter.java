/*
 * Abstract presenter for a LoginScreen with three sign-in entry points: a Facebook LoginResult, a
 * login and password pair, or a Google account.
 */
package com.obnelia.login;

import b.d.login.LoginScreen;
import com.obnelia.core.BasePresenter;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public abstract class LoginPresenter extends BasePresenter<LoginScreen> {
    public abstract void loginWithFacebook(LoginResult loginResult);

    public abstract void loginWithCredentials(String login, String password);

    public abstract void loginWithGoogle(GoogleSignInAccount account);
}
