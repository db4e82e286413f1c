/*
 * Handles the reply to the status request that SessionConnectTask sends: whatever the result's
 * status, it reports a source change for the task's bridge and then pushes a media status update.
 */
package app.cast.session;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;

public class ConnectResultListener implements ResultCallback<RemoteMediaClient.MediaChannelResult> {
    public final SessionConnectTask task;

    public ConnectResultListener(SessionConnectTask task) {
        this.task = task;
    }

    @Override
    public void onResult(RemoteMediaClient.MediaChannelResult result) {
        // notify the media session bridge of a source change
        MediaSessionBridge.sendSourceChange(task.bridge);
        task.bridge.sendMediaStatusUpdate();
    }
}
