/*
 * View contract the login presenter drives: progress, profile, errors, messages, login start and
 * finish, and detaching a pending screen.
 */
package b.d.login;

import app.net.model.Resolution;

public interface LoginScreen {

    void showProgress();

    void hideProgress();

    void showUserProfile(Resolution userProfile);

    void showErrorCode(int status);

    void showMessage(String error);

    void showAuthError(String error, String description);

    void onLoginStarted();

    void onLoginFinished();

    void detachPendingScreen();
}
