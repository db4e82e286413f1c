/*
 * Turns a cast error event from the JavaScript player into a Java event that carries a CastError.
 * The static FACTORY parses the event time and reads the code and description from the nested
 * "error" object. It then passes both values to the constructor, and getError returns the stored
 * error unchanged.
 */
package app.event.chromecast;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.cast.chromecast.ChromecastImpl;
import app.js.events.EventContext;

import com.valsafen.android.api.cast.chromecast.CastError;
import com.valsafen.android.api.cast.chromecast.ErrorCode;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastErrorEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class CastErrorEventImpl extends ChromecastEventBase<CastErrorEvent> implements CastErrorEvent {

    /**
     * Keeps no state between calls, so the one static instance can build any number of events.
     */
    public static final EventFactory<CastErrorEvent, ChromecastImpl> FACTORY = new EventFactory<CastErrorEvent, ChromecastImpl>() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject jsEvent, ChromecastImpl chromecast) {
            Date currentTime = EventTimeParser.dateFromJson(jsEvent);
            SafeJsonObject jsonObject             = new SafeJsonObject(jsEvent);
            SafeJsonObject errorJsonObject        = new SafeJsonObject(jsonObject.getNestedObject("error"));
            ErrorCode      errorCode              = null;
            try {
                // ErrorCode.valueOf needs the exact constant name. A code string that matches no
                // constant throws IllegalArgumentException and leaves errorCode null, but the
                // event is still built with the description.
                errorCode = ErrorCode.valueOf(errorJsonObject.getString("errorCode"));
            } catch (IllegalArgumentException e) {
                // invalid/unknown error code
            }
            // optString accepts a missing "description" key instead of throwing.
            String         errorDescription       = errorJsonObject.getJsonObject().optString("description");
            CastError      castError              = new CastError(errorCode, errorDescription);
            return new CastErrorEventImpl(context, currentTime, castError);
        }
    };

    private final CastError error;

    public CastErrorEventImpl(EventType<CastErrorEvent> type, Date currentTime, CastError error) {
        super(type, currentTime);
        this.error = error;
    }

    @Override
    public CastError getError() {
        return error;
    }
}
