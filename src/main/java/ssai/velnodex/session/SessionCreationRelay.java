/*
 * Package-private adapter from the vendor's CreationListener to the player's callbacks; it holds
 * both targets and adds no logic of its own.
 */
package ssai.velnodex.session;

import com.valsafen.android.api.player.RequestCallback;
import com.velnodex.android.hls.analytic.Session;

/**
 * Hands the vendor's answer to a session request on: a created session to the callback that keeps it, a failure's
 * state to the state listener.
 */
final class SessionCreationRelay implements Session.CreationListener {
    private final SessionCreatedCallback createdCallback;
    private final RequestCallback<Session.State> sessionStateListener;

    SessionCreationRelay(SessionCreatedCallback createdCallback, RequestCallback<Session.State> sessionStateListener) {
        this.createdCallback = createdCallback;
        this.sessionStateListener = sessionStateListener;
    }

    @Override
    public void onSessionCreated(Session session) {
        // Success never reaches the state listener from this class.
        createdCallback.handleResult(session);
    }

    @Override
    public void onSessionFailed(Session.State state) {
        // Only the failure path reaches the state listener, with the state the vendor reported.
        sessionStateListener.handleResult(state);
    }
}
