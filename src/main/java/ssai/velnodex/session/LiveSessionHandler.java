package ssai.velnodex.session;

import app.valsafen.view.ui.bridge.UiBridge;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.TypedSource;
import com.velnodex.android.hls.analytic.Session;

import player.listeners.PlayerImpl;

/**
 * The server-side ad session of a live stream.
 */
public class LiveSessionHandler extends AbstractVelnodexSession<Session> {

    public LiveSessionHandler(PlayerImpl player, TypedSource typedSource, UiBridge uiBridge) {
        super(player, typedSource, uiBridge);
    }

    @Override
    public void requestSession(final RequestCallback<Session> doneCallback, final RequestCallback<Session.State> sessionStateListener) {
        final SessionCreatedCallback createdCallback = new SessionCreatedCallback(this, doneCallback);
        Session.createLiveSession(createSessionProperties(), new Session.CreationListener() {
            @Override
            public void onSessionCreated(Session session) {
                createdCallback.handleResult(session);
            }

            @Override
            public void onSessionFailed(Session.State state) {
                sessionStateListener.handleResult(state);
            }
        });
    }
}
