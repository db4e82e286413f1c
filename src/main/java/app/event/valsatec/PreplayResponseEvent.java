/*
 * Turns a preplay response payload into an event that exposes a typed response object. FACTORY
 * pulls the nested "response" JSON and reads its "type" string into ValsaTecPreplayResponseType.
 * It deserialises into PreplayVodResponse for VOD and PreplayLiveResponse for LIVE. The chosen
 * object, or null, goes to the constructor with the parsed timestamp, and getResponse returns it
 * as the base response type.
 */
package app.event.valsatec;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;
import app.valsatec.ads.ValsaTecImpl;
import player.valsatec.preplay.PreplayLiveResponse;
import player.valsatec.preplay.PreplayResponse;
import player.valsatec.preplay.PreplayVodResponse;
import app.event.EventJsonHelper;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecPreplayResponseEvent;
import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayBaseResponse;
import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayResponseType;
import com.valsafen.android.internal.valsatec.ValsaTecEventFactory;

import java.util.Date;

import org.json.JSONObject;

public class PreplayResponseEvent extends ValsaTecPreplayEvent<ValsaTecPreplayResponseEvent> implements ValsaTecPreplayResponseEvent {
    public static final ValsaTecEventFactory<ValsaTecPreplayResponseEvent> FACTORY = new ValsaTecEventFactory<ValsaTecPreplayResponseEvent>() {
        @Override
        public Event<ValsaTecPreplayResponseEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, ValsaTecImpl dispatcher) {
            // The cast requires the dispatcher to be a ValsaTecImpl; any other dispatcher
            // throws ClassCastException even though the result is unused.
            ValsaTecImpl valsaTecImpl = (ValsaTecImpl) dispatcher;
            PreplayResponse response = null;
            JSONObject jsonResponse = new SafeJsonObject(json).getNestedObject("response");
            // The type alone decides the deserialisation target; a type string that from maps to
            // null skips the switch entirely.
            ValsaTecPreplayResponseType type = ValsaTecPreplayResponseType.from(new SafeJsonObject(jsonResponse).getString("type"));
            if (type != null) {
                // Only VOD and LIVE are handled and there is no default, so any other constant
                // leaves response null and the event is still created.
                switch (type) {
                    case VOD:
                        // The nested object is turned back into text so that EventJsonHelper can
                        // map it onto the concrete class.
                        response = EventJsonHelper.fromJson(jsonResponse.toString(), PreplayVodResponse.class);
                        break;
                    case LIVE:
                        response = EventJsonHelper.fromJson(jsonResponse.toString(), PreplayLiveResponse.class);
                        break;
                }
            }
            return new PreplayResponseEvent(eventContext, EventTimeParser.dateFromJson(json), response);
        }
    };

    /**
     * Held as PreplayResponse but returned as ValsaTecPreplayBaseResponse, which compiles only
     * because PreplayResponse is a subtype of it.
     */
    private PreplayResponse response;

    public PreplayResponseEvent(EventType<ValsaTecPreplayResponseEvent> eventType, Date timestamp, PreplayResponse response) {
        super(eventType, timestamp);
        this.response = response;
    }

    @Override
    public ValsaTecPreplayBaseResponse getResponse() {
        return response;
    }
}
