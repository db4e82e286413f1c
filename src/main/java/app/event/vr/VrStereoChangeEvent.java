/*
 * Creates a VR stereo-change event from a bridge JSON payload that carries only a type and a
 * timestamp. FACTORY parses the timestamp with EventTimeParser and supplies eventContext as the
 * event type.
 */
package app.event.vr;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.StereoChangeEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class VrStereoChangeEvent extends VrBaseEvent<StereoChangeEvent> implements StereoChangeEvent {
    /**
     * Dotted JavaScript path naming the script-side processor for stereo changes; the factory does
     * not call it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.vr_StereoChangeEvent_processor";
    public static final EventFactory<StereoChangeEvent, EventDispatcher> FACTORY = new EventFactory<StereoChangeEvent, EventDispatcher>() {
        @Override
        public Event<StereoChangeEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, EventDispatcher dispatcher) {
            // The cast is to the parameter's declared type and cannot fail; the local it fills is
            // never read.
            EventDispatcher vrDispatcher = (EventDispatcher) dispatcher;
            return new VrStereoChangeEvent(eventContext, EventTimeParser.dateFromJson(json));
        }
    };

    public VrStereoChangeEvent(EventType<StereoChangeEvent> eventType, Date timestamp) {
        super(eventType, timestamp);
    }
}
