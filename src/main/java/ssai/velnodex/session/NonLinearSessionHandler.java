/*
 * Same wiring as the live handler, but asks the vendor library for a non-linear session built from
 * the base class properties.
 */
package ssai.velnodex.session;

import app.valsafen.view.ui.bridge.UiBridge;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.TypedSource;
import com.velnodex.android.hls.analytic.Session;

import player.listeners.PlayerImpl;

/**
 * The server-side ad session of a stream on demand.
 */
public class NonLinearSessionHandler extends AbstractVelnodexSession<Session> {

    public NonLinearSessionHandler(PlayerImpl player, TypedSource typedSource, UiBridge uiBridge) {
        super(player, typedSource, uiBridge);
    }

    @Override
    public void requestSession(final RequestCallback<Session> doneCallback, final RequestCallback<Session.State> sessionStateListener) {
        // The relay splits the answer: a created session goes to SessionCreatedCallback with this
        // handler and doneCallback, a failure state to sessionStateListener.
        Session.createNonLinearSession(createSessionProperties(),
                new SessionCreationRelay(new SessionCreatedCallback(this, doneCallback), sessionStateListener));
    }
}
