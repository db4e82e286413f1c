/*
 * Reconnects a MediaSessionBridge, as queued by CastSessionBridge.resume: it reattaches the
 * bridge's listeners and, if the player was paused, asks the receiver for fresh status, then
 * clears the paused flag.
 */
package app.cast.session;

public class SessionConnectTask implements Runnable {
    public final MediaSessionBridge bridge;

    public SessionConnectTask(MediaSessionBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        // attach the listener again
        bridge.attachListeners();
        // Read before the flag is cleared below, so only a previously paused player triggers the
        // refresh.
        if (bridge.isPlayerPaused) {
            bridge.remoteMediaClient.requestStatus().setResultCallback(new ConnectResultListener(this));
        }
        bridge.setPlayerPaused(false);
    }
}
