/*
 * Builds a player error event from a bridge JSON payload. The event holds a TelleZoException
 * rebuilt from the nested "errorObject" and the optional plain "error" string. FACTORY serialises
 * the nested object to text and maps it with Gson, then stores both values. The deprecated license
 * and status getters read through the parsed exception, while getError returns the raw string.
 */
package app.event.player;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;
import com.google.gson.Gson;

import com.valsafen.android.api.error.TelleZoException;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.TelleZoErrorEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

/**
 * Carries the parsed TelleZoException plus the raw error string, which is kept for the
 * deprecated accessors.
 */
public class PlayerTelleZoErrorEvent extends AbstractPlayerEvent<TelleZoErrorEvent> implements TelleZoErrorEvent {
    public static final PlayerEventFactory<TelleZoErrorEvent> FACTORY = new PlayerEventFactory<TelleZoErrorEvent>() {
        @Override
        public Event<TelleZoErrorEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            EventDispatcher playerDispatcher = (EventDispatcher) dispatcher;
            SafeJsonObject safeJson = new SafeJsonObject(json);
            // Stays null when the payload has no "error" key, so getError returns null for such
            // payloads rather than an empty string.
            String error = null;
            if (safeJson.has("error")) {
                error = safeJson.getString("error");
            }
            // The "errorObject" JSON is serialised back to text and mapped onto
            // TelleZoException; if it is missing, toString is called on whatever
            // getJsonObject returns.
            TelleZoException errorObject = new Gson().fromJson(safeJson.getNestedObject("errorObject").toString(), TelleZoException.class);
            return new PlayerTelleZoErrorEvent(eventContext, EventTimeParser.dateFromJson(json), errorObject, error);
        }
    };

    /**
     * The getters that dereference this field throw NullPointerException if it is null, so they
     * depend on Gson having produced an object.
     */
    private final TelleZoException error;
    private final String errorString;

    public PlayerTelleZoErrorEvent(EventType<TelleZoErrorEvent> eventType, Date timestamp, TelleZoException error, String errorString) {
        super(eventType, timestamp);
        this.error = error;
        this.errorString = errorString;
    }

    @Deprecated
    @Override
    public String getError() {
        return errorString;
    }

    @Override
    public TelleZoException getErrorObject() {
        return error;
    }

    @Override
    @Deprecated
    public String getLicenseAcquisitionMessage() {
        // Delegates to the exception's message; the event keeps no copy of its own.
        return error.getMessage();
    }

    @Override
    @Deprecated
    public String getLicenseAcquisitionURL() {
        return error.getUrl();
    }

    @Override
    @Deprecated
    public int getStatus() {
        return error.getStatus();
    }

    @Override
    @Deprecated
    public String getStatusText() {
        return error.getStatusText();
    }

    @Override
    @Deprecated
    public String getMediaTrackType() {
        // Always null, because the event has no field for a media track type.
        return null;
    }
}
