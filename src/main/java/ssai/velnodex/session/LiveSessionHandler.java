/*
 * Asks the vendor library for a live session using the properties the base class builds, and
 * passes its answer through a SessionCreationRelay.
 */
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
        // Success goes to a SessionCreatedCallback that holds this handler and doneCallback;
        // failure states go straight to sessionStateListener.
        Session.createLiveSession(createSessionProperties(),
                new SessionCreationRelay(new SessionCreatedCallback(this, doneCallback), sessionStateListener));
    }
}
