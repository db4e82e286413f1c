// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast;

public class MediaSeekOptions {
    private long position;

    public long getPosition() { return position; }

    public static class Builder {
        private final MediaSeekOptions options = new MediaSeekOptions();

        /**
         * Only position; the SDK also sets resume state and custom data.
         */
        public Builder setPosition(long position) { options.position = position; return this; }
        public MediaSeekOptions build() { return options; }
    }
}
