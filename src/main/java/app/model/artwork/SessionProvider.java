/*
 * Declares the calls an AuthSession store answers: expiry and validity checks, saving, change and
 * removal callbacks, and attachSession, which AuthSession's constructor invokes.
 */
package app.model.artwork;

/**
 * Interface Class to manage a session model class.
 */
public interface SessionProvider {
    boolean isSessionExpired(AuthSession sessionModel);

    void saveSession(AuthSession authSessionModel);

    void onSessionChanged(AuthSession sessionModel);

    void onSessionRemoved(AuthSession sessionModel);

    void attachSession(AuthSession sessionModel);

    boolean isSessionValid(AuthSession sessionModel);
}
