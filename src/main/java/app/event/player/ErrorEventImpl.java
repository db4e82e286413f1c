/*
 * Builds the player's error event from a bridge payload that carries both a plain message and a
 * structured error object. The factory reads the message from the error key and maps the nested
 * errorObject onto ValsaFenException through EventJsonHelper. The constructor fixes the type to
 * PlayerEventTypes.ERROR. Both forms are stored, so callers can use either the deprecated string
 * getter or the exception getter.
 */
package app.event.player;

import com.valsafen.android.api.error.ValsaFenException;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.ErrorEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;
import app.event.EventJsonHelper;

public class ErrorEventImpl extends AbstractPlayerEvent<ErrorEvent> implements ErrorEvent {
    /**
     * Dotted path of a JavaScript function, held as a public string. The descriptor's jsProcessor
     * constructor parameter takes a value of this form.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_errorEvent_processor";

    public static final PlayerEventFactory<ErrorEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;


            SafeJsonObject json = new SafeJsonObject(data);

            // The message text is kept separately from the parsed exception. getError returns this
            // string, and getErrorObject returns the mapped object.
            final String errorString = json.getString("error");
            // The nested object is turned back into JSON text so that EventJsonHelper can map it
            // onto ValsaFenException.
            final ValsaFenException error = EventJsonHelper.<ValsaFenException>fromJson(json.getNestedObject("errorObject").toString(), ValsaFenException.class);

            return new ErrorEventImpl(
                EventTimeParser.dateFromJson(data),
                error,
                    errorString
            );
        }
    };

    private final ValsaFenException error;
    private final String errorString;

    /**
     * The exception parameter comes before the string, although the fields are assigned string
     * first. The two types differ, so swapped arguments fail to compile.
     */
    public ErrorEventImpl(Date timestamp, ValsaFenException errorObject, String errorString) {
        super(PlayerEventTypes.ERROR, timestamp);
        this.errorString = errorString;
        this.error = errorObject;
    }

    /**
     * Returns the raw text from the payload's error key, not anything derived from the exception
     * object.
     */
    @Override
    @Deprecated
    public String getError() {
        return errorString;
    }

    @Override
    public ValsaFenException getErrorObject() {
        return error;
    }
}
