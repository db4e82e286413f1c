// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CastSession extends Session {
    private final CastDevice device;
    private final String sessionId;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private final List<Cast.Listener> castListeners = new ArrayList<>();
    private final Map<String, Cast.MessageReceivedCallback> messageCallbacks = new LinkedHashMap<>();
    /** The messages sent to the device, as "namespace: message". */
    public final List<String> sentMessages = new ArrayList<>();
    private double volume = 1.0;
    private boolean mute;

    public CastSession(CastDevice device, String sessionId) {
        this.device = device;
        this.sessionId = sessionId;
    }

    public CastDevice getCastDevice() { return device; }
    public String getSessionId() { return sessionId; }
    public RemoteMediaClient getRemoteMediaClient() { return remoteMediaClient; }
    public void addCastListener(Cast.Listener listener) { castListeners.add(listener); }
    public void removeCastListener(Cast.Listener listener) { castListeners.remove(listener); }
    public double getVolume() { return volume; }
    public boolean isMute() { return mute; }

    public void setVolume(double volume) throws IOException {
        this.volume = volume;
        for (Cast.Listener l : new ArrayList<>(castListeners)) l.onVolumeChanged();
    }

    public void setMute(boolean mute) throws IOException {
        this.mute = mute;
        for (Cast.Listener l : new ArrayList<>(castListeners)) l.onVolumeChanged();
    }

    /**
     * Only records the message and succeeds at once, unlike the SDK, which sends it to the
     * receiver and can fail.
     */
    public PendingResult<Status> sendMessage(String namespace, String message) {
        sentMessages.add(namespace + ": " + message);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    /**
     * These callbacks are never called here, as no message ever arrives.
     */
    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback) {
        messageCallbacks.put(namespace, callback);
    }

    public void removeMessageReceivedCallbacks(String namespace) {
        messageCallbacks.remove(namespace);
    }
}
