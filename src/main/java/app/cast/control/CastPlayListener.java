/*
 * On a play event, starts casting on the Chromecast when the shared cast context reports a
 * connected session. The cast context comes from CastSessionHolder and the Chromecast from the
 * controller.
 */
package app.cast.control;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.valsafen.android.api.cast.chromecast.Chromecast;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PlayEvent;

public final class CastPlayListener implements EventListener<PlayEvent> {
    public final CastButtonController controller;

    public CastPlayListener(CastButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void handleEvent(PlayEvent event) {
        CastContext castContext = CastSessionHolder.INSTANCE.getRouter();
        if (castContext != null) {
            Chromecast chromecast = controller.getChromecast();
            // A Chromecast whose own state is already CONNECTED is not started again, so a cast
            // under way is not restarted.
            if (chromecast != null && castContext.getCastState() == CastState.CONNECTED && chromecast.getState() != PlayerCastState.CONNECTED) {
                chromecast.start();
            }
        }
    }
}
