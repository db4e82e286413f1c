/*
 * Error branch of the splash screen's session refresh; RefreshSuccessConsumer is the success
 * branch.
 */
package app.learning.screen;

import app.model.artwork.AuthSession;

import io.reactivex.functions.Consumer;

/**
 * A session that could not be refreshed is dropped and the splash screen sends the user to log in.
 */
public final class RefreshErrorConsumer implements Consumer<Throwable> {
    public final SplashFragment fragment;
    public final AuthSession session;

    public RefreshErrorConsumer(SplashFragment fragment, AuthSession session) {
        this.fragment = fragment;
        this.session = session;
    }

    @Override
    public void accept(Throwable error) {
        // The error itself is not inspected, so every kind of failure ends at login, with the
        // session given at construction.
        fragment.goToLogin(session);
    }
}
