package app.cast.session;

import b.h.a.d.e.m.h_2;
import b.h.a.d.e.m.i_2;

public class ConnectResultListener implements i_2 {
    public final SessionConnectTask task;

    public ConnectResultListener(SessionConnectTask task) {
        this.task = task;
    }

    /**
     * Runs for any result, whether it succeeded or failed. The source change is sent before the
     * status update.
     */
    @Override
    public void a(h_2 result) {
        // notify the media session bridge of a source change
        MediaSessionBridge.sendSourceChange(task.bridge);
        task.bridge.sendMediaStatusUpdate();
    }
}
