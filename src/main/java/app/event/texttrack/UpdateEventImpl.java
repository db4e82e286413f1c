/*
 * Represents a cue update raised by the page; its factory builds one from the event JSON, taking
 * the time from EventTimeParser.dateFromJson.
 */
package app.event.texttrack;

import app.js.events.EventBase;
import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.UpdateEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

/**
 * A cue update; its processors read the new cue from the event's JSON.
 */
public class UpdateEventImpl extends EventBase<UpdateEvent> implements UpdateEvent {

    /**
     * Holds no fields, so this one static instance serves every update event.
     */
    public static final EventFactory<UpdateEvent, EventDispatcher> FACTORY = new EventFactory<UpdateEvent, EventDispatcher>() {
        @Override
        public Event<UpdateEvent> createEvent(JavaScriptBridge bridge, EventContext context, JSONObject json, EventDispatcher cue) {
            return new UpdateEventImpl(context, EventTimeParser.dateFromJson(json));
        }
    };

    /**
     * Type and time go straight to EventBase; the event stores no cue data of its own.
     */
    public UpdateEventImpl(EventType<UpdateEvent> type, Date date) {
        super(type, date);
    }
}
