// Stand-in for the Agama analytics client, an outside service's SDK that cannot be had: nothing is
// sent anywhere. The client keeps what it is told (device and session metadata, measurements, the
// session and its view states and events), the report a real one would send. Written from this
// app's callers.
package tv.agama.emp.client;

import tv.agama.emp.client.exception.AgamaException;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMPClient {
    private final Map<Definitions.DeviceMetadata, String> deviceMetadata = new EnumMap<>(Definitions.DeviceMetadata.class);
    private final Map<Object, Object> sessionReport = new HashMap<>();
    private final List<String> report = new ArrayList<>();
    private String sessionUrl;

    public EMPClient(String config) throws AgamaException {
        this(config, Definitions.LogLevel.WARNING);
    }

    /** The configuration is the service's address and settings; an empty one cannot be used. */
    public EMPClient(String config, Definitions.LogLevel logLevel) throws AgamaException {
        if (config == null || config.trim().isEmpty()) {
            throw new AgamaException("No configuration");
        }
    }

    public void setMeasurement(Definitions.Measurement measurement, int value) {
        sessionReport.put(measurement, value);
    }

    public void setDeviceMetadata(Definitions.DeviceMetadata key, String value) {
        deviceMetadata.put(key, value);
    }

    public void setSessionMetadata(Definitions.SessionMetadata key, int value) {
        sessionReport.put(key, value);
    }

    public void setSessionMetadata(Definitions.SessionMetadata key, String value) {
        sessionReport.put(key, value);
    }

    public void abrSession(String url, Definitions.DsProtocol protocol, String asset, Definitions.DsPlaylistType type, Definitions.ViewStates state) {
        sessionUrl = url;
        report.add("session " + protocol + " " + type + " " + asset + " " + url);
        viewStateChanged(state);
    }

    public void viewStateChanged(Definitions.ViewStates state) {
        report.add("state " + state);
    }

    public void viewStateExtended(Definitions.ViewStates state, String playerState, String advertisingState) {
        report.add("state " + state + " " + playerState + " " + advertisingState);
    }

    public void event(String type, String value) {
        report.add("event " + type + " " + value);
    }

    public void exitSession() {
        report.add("exit " + sessionUrl);
        sessionUrl = null;
        sessionReport.clear();
    }

    public void shutdown(Definitions.ShutdownType type) {
        report.add("shutdown " + type);
    }
}
