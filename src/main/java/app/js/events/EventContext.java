/*
 * Describes one kind of JavaScript event: its name, the factory that builds the Java event from
 * that event's JSON, and the name of the JavaScript processor function used for it. It is itself
 * the EventType, so the same instance keys the listener registries and is stored on the events it
 * produces. EventContext does not override equals or hashCode, so those keys compare by identity.
 */
package app.js.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventFactory;

public class EventContext<E extends Event, D extends EventDispatcher> implements EventType<E> {
    /**
     * Public alternative that callers can pass to the three-argument constructor instead of the
     * standard processor.
     */
    public static final String JS_EVENT_NULLIFIER_FUNC = "valsafenEventProcessors.empty_processor";
    private static final String STANDARD_JS_PROCESSOR_FUNC = "valsafenEventProcessors.std_processor";

    private final String name;
    private final EventFactory<E, D> eventFactory;
    private final String jsEventProcessorFunc;

    public EventContext(String name, EventFactory<E, D> eventFactory, String jsEventProcessorFunc) {
        this.name = name;
        this.eventFactory = eventFactory;
        this.jsEventProcessorFunc = jsEventProcessorFunc;
    }

    public EventFactory<E, D> getEventFactory() {
        return eventFactory;
    }

    public String getJsEventProcessorFunc() {
        return jsEventProcessorFunc;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        // Returns the bare name because PlayerEventDispatcherImpl inserts the context straight into
        // generated script as the event name.
        return this.name;
    }

    public EventContext(String name, EventFactory<E, D> eventFactory) {
        // AdEventType uses only this constructor, so ad event contexts always get
        // STANDARD_JS_PROCESSOR_FUNC.
        this(name, eventFactory, STANDARD_JS_PROCESSOR_FUNC);
    }
}
