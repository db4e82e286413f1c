/*
 * Supplies the login flow's user manager and screen model, using the given context.
 */
package app.login.component;

import android.content.Context;

import app.bootstrap.UserStore;

import b.d.login.ScreenModel;
import b.d.login.ScreenProvider;
import b.d.login.UserManager;
import b.d.login.UserManagerProvider;

/**
 * The login module: gives the login presenter the store it keeps the user and token in. No screen
 * model is kept; the presenter only holds it.
 */
public class LoginComponent implements UserManagerProvider, ScreenProvider {
    private final Context context;

    public LoginComponent(Context context) {
        this.context = context;
    }

    @Override
    public UserManager getUserManager() {
        // Each call returns a new UserStore over the same context.
        return new UserStore(context);
    }

    @Override
    public ScreenModel getScreenManager() {
        // Always null, so callers never get a screen model from here.
        return null;
    }
}
