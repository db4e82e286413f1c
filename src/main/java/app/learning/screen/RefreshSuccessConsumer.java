/*
 * Success branch of the splash screen's session refresh, run with the new session.
 */
package app.learning.screen;

import app.model.artwork.AuthSession;

import io.reactivex.functions.Consumer;

/**
 * Keeps the refreshed session, then lets the splash screen load the app's data with it.
 */
public final class RefreshSuccessConsumer implements Consumer<AuthSession> {
    public final SplashFragment fragment;

    public RefreshSuccessConsumer(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(AuthSession session) {
        // Saving comes first, so anything emitInitialWishes reads from the session provider
        // already sees the refreshed session.
        fragment.getSessionProvider().saveSession(session);
        fragment.emitInitialWishes();
    }
}
