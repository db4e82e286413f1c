package app.cast.session;

public class SessionConnectTask implements Runnable {
    public final MediaSessionBridge bridge;

    public SessionConnectTask(MediaSessionBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        // attach the listener again
        MediaSessionBridge.attachListeners(bridge);
        if (MediaSessionBridge.isPlayerPaused(bridge)) {
            MediaSessionBridge.getRemoteMediaClient(bridge).v().c(new ConnectResultListener(this));
        }
        // Cleared after the check, so a later run with no new pause skips the extra request.
        MediaSessionBridge.setPlayerPaused(bridge, false);
    }
}
