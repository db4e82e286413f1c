// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() {}

    /** Told when a session's receiver changes, e.g. its volume. */
    public abstract static class Listener {
        /**
         * The only callback here; the SDK's Listener also reports application status and
         * disconnects.
         */
        public void onVolumeChanged() {}
    }

    /** Receives the messages a receiver sends on a namespace. */
    public interface MessageReceivedCallback {
        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }
}
