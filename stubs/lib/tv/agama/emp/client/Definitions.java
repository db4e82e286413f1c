// Stand-in for the Agama analytics client, an outside service's SDK that cannot be had: nothing is
// sent anywhere. Written from this app's callers; the page names the measurement and session
// metadata kinds, of which the stand-in knows none.
package tv.agama.emp.client;

public final class Definitions {
    private Definitions() {}

    public enum LogLevel { DEBUG, INFO, WARNING, ERROR, FATAL }

    public enum Measurement {}

    public enum SessionMetadata {}

    public enum DeviceMetadata {
        DEVICE_ID, DEVICE_TYPE, DEVICE_MANUFACTURER, DEVICE_MODEL, DEVICE_IP, DEVICE_OS, DEVICE_OS_VERSION,
        PLAYER, PLAYER_VERSION, EMPCLIENT_INTEGRATION_VERSION, EMPCLIENT_INTEGRATION_BUILDDATE, APPLICATION,
        APPLICATION_VERSION, DATA_CONNECTION_TYPE, USER_ACCOUNT_ID
    }

    public enum DsProtocol { MPEG_DASH, APPLE_HLS, UNDEFINED }

    public enum DsPlaylistType { VOD, LIVE }

    public enum ViewStates { INITIAL_BUFFERING }

    public enum ShutdownType { NORMAL_SHUTDOWN }
}
