/*
 * Completes setup once a session exists: stores it on the owner, hands it to the UI bridge, wires
 * listeners and player events, then passes it on to the caller's callback.
 */
package ssai.velnodex.session;

import com.valsafen.android.api.player.RequestCallback;
import com.velnodex.android.hls.analytic.Session;

public class SessionCreatedCallback implements RequestCallback<Session> {

    private final AbstractVelnodexSession owner;
    private final RequestCallback doneCallback;

    public SessionCreatedCallback(AbstractVelnodexSession owner, RequestCallback doneCallback) {
        this.owner = owner;
        this.doneCallback = doneCallback;
    }

    @Override
    public void handleResult(Session result) {
        // Must come first, because the following calls read owner.session.
        owner.session = result;
        AbstractVelnodexSession.getUiBridge(owner).setSession(owner.session);
        owner.attachSessionListeners();
        owner.registerPlayerEvents();
        doneCallback.handleResult(result);
    }
}
