/*
 * Reacts to cast state changes. On CONNECTED with local playback running, it starts the
 * Chromecast. When no devices are available or the session is not connected, it stops a connected
 * Chromecast and resumes the local player.
 */
package app.cast.control;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.valsafen.android.api.cast.chromecast.Chromecast;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.player.Player;

public final class CastStateChangeListener implements CastStateListener {
    public final CastButtonController controller;

    public CastStateChangeListener(CastButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCastStateChanged(int state) {
        // Other states such as CONNECTING also take this branch, but only CONNECTED with a
        // non-null, unpaused player leads to a start.
        if (state != CastState.NO_DEVICES_AVAILABLE && state != CastState.NOT_CONNECTED) {
            Player player = controller.getPlayer().getPlayer();
            if (state == CastState.CONNECTED && player != null && !player.isPaused()) {
                Chromecast chromecast = controller.getChromecast();
                if (chromecast != null) {
                    chromecast.start();
                }
            }
        } else {
            // The cast device is gone: continue playback locally.
            Chromecast chromecast = controller.getChromecast();
            // Only a Chromecast in the CONNECTED state is stopped, so local play resumes only
            // after an actual cast.
            if (chromecast != null && chromecast.getState() == PlayerCastState.CONNECTED) {
                chromecast.stop();
                Player player = controller.getPlayer().getPlayer();
                if (player != null) {
                    player.play();
                }
            }
        }
    }
}
