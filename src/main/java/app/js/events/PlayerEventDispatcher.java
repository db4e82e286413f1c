/*
 * Bridges events between a JavaScript player and Java handlers, with one pair of registries per
 * dispatcher jsRef: eventListenersMap holds plain listeners, and eventProcessorsMap holds
 * processors that also see the raw JSON. addHandler subscribes on the JavaScript side when the
 * first handler for a type arrives, and the remove methods unsubscribe when the last one leaves,
 * with the actual calls delegated to subclass hooks. JavaScript calls handleEvent, which resolves
 * the type by name and builds the event with its context's factory; dispatchEvent then delivers it
 * to processors first and to listeners after.
 */
package app.js.events;

import android.webkit.JavascriptInterface;

import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.threading.MainThreadPoster;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventHandlerInterface;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.HashMap;
import java.util.Map;

public abstract class PlayerEventDispatcher {

    public final JavaScriptBridge javaScript;

    /**
     * Keyed by the dispatcher's jsRef; each registry also remembers its dispatcher, which
     * handleEvent passes to the event factory.
     */
    public final Map<String, ListenerRegistry<? extends Event, EventListener>> eventListenersMap;
    public final Map<String, ListenerRegistry<? extends Event, EventProcessor>> eventProcessorsMap;

    public PlayerEventDispatcher(JavaScriptBridge javaScript) {
        this.javaScript = javaScript;
        eventListenersMap = new HashMap<>();
        eventProcessorsMap = new HashMap<>();
    }

    /**
     * Drops both registries for the dispatcher's jsRef, then asks the subclass to remove every
     * JavaScript-side subscription under that ref.
     */
    public void removeDispatcher(InternalEventDispatcher internalEventDispatcher) {
        this.eventListenersMap.remove(internalEventDispatcher.getJsRef());
        this.eventProcessorsMap.remove(internalEventDispatcher.getJsRef());
        removeAllEventListeners(internalEventDispatcher.getJsRef());
    }

    /**
     * The handler goes into the supplied listenersMap, but the subscription check always consults
     * both eventListenersMap and eventProcessorsMap.
     */
    public final <E extends Event,
            D extends InternalEventDispatcher<? super E>,
            EH extends EventHandlerInterface<? extends Event>> void addHandler(D dispatcher,
                                                                               EventType<E> context,
                                                                               EH listener,
                                                                               Map<String, ListenerRegistry<? extends Event, EH>> listenersMap) {
        final String jsRef = dispatcher.getJsRef();

        if (listenersMap.get(jsRef) == null) {
            listenersMap.put(jsRef, new ListenerRegistry<>(dispatcher));
        }
        ListenerRegistry<E, EventListener> registeredEventListeners = (ListenerRegistry<E, EventListener>) eventListenersMap.get(dispatcher.getJsRef());
        ListenerRegistry<E, EventProcessor> registeredEventProcessors = (ListenerRegistry<E, EventProcessor>) eventProcessorsMap.get(dispatcher.getJsRef());

        // The check runs before the handler is added, so the JavaScript subscription is made only
        // when neither map yet has a handler for this type. For example, the first listener for a
        // type subscribes, while a second listener or a later processor for that type does not.
        // The cast below requires handlers to be registered with EventContext instances.
        if (registeredEventListeners == null || !registeredEventListeners.hasListeners(context)) {
            if (registeredEventProcessors == null || !registeredEventProcessors.hasListeners(context)) {
                addEventListener(jsRef, (EventContext) context);
            }
        }
        ((ListenerRegistry<E, EH>) listenersMap.get(jsRef)).addListener(context, listener);
    }

    /**
     * Each processor receives its own SafeJsonObject parsed from jsonString. Both loops iterate
     * snapshot copies, so a handler that removes itself does not change the current delivery.
     */
    public void dispatchEvent(String jsRef, Event event, String jsonString) {

        if(event == null) {
            // no event payload, nothing to dispatch
            return;
        }

        ListenerRegistry<Event, EventProcessor> processorRegistry =
                (ListenerRegistry<Event, EventProcessor>) eventProcessorsMap.get(jsRef);
        if (processorRegistry != null) {
            for (EventProcessor eventProcessor : processorRegistry.getListeners((EventType<Event>) event.getType())) {
                eventProcessor.handle(event, new SafeJsonObject(jsonString));
            }
        }
        ListenerRegistry<Event, EventListener> listenerRegistry =
                (ListenerRegistry<Event, EventListener>) eventListenersMap.get(jsRef);
        if (listenerRegistry != null) {
            for (EventListener eventListener : listenerRegistry.getListeners((EventType<Event>) event.getType())) {
                eventListener.handleEvent(event);
            }
        }
    }

    /**
     * Subclass hooks for the JavaScript side: subscribe to one event, drop one, or drop all for a
     * jsRef.
     */
    public abstract void removeAllEventListeners(String jsRef);
    public abstract void removeEventListener(String ref, EventType type);
    public abstract void addEventListener(String jsRef, EventContext jsEventName);

    /**
     * Acts only when the listener registry currently holds handlers for the type. After the
     * removal, the JavaScript subscription is dropped only if no listener and no processor remains
     * for that type; removing a listener that was never added leaves the list non-empty, so
     * nothing is unsubscribed.
     */
    public <E extends Event,
            D extends InternalEventDispatcher<? super E>> void removeListener(D dispatcher,
                                                                          EventType<E> eventType,
                                                                          EventListener<? super E> listener) {
        String jsRef = dispatcher.getJsRef();
        ListenerRegistry<E, EventListener> registeredEventListeners = (ListenerRegistry<E, EventListener>) eventListenersMap.get(dispatcher.getJsRef());
        ListenerRegistry<E, EventProcessor> registeredEventProcessors = (ListenerRegistry<E, EventProcessor>) eventProcessorsMap.get(dispatcher.getJsRef());

        if (registeredEventListeners !=null && registeredEventListeners.hasListeners(eventType)) {
            registeredEventListeners.removeListener(eventType, listener);

            if (!registeredEventListeners.hasListeners(eventType)) {
                if (registeredEventProcessors == null || !registeredEventProcessors.hasListeners(eventType)) {
                    removeEventListener(jsRef, eventType);
                }
            }
        }
    }

    /**
     * Mirrors removeListener for processors, unsubscribing from JavaScript once neither processors
     * nor listeners remain for the type.
     */
    public <E extends Event,
            D extends InternalEventDispatcher<? super E>> void removeProcessor(D dispatcher,
                                                                               EventType<E> eventType,
                                                                               EventProcessor listener) {
        final String jsRef = dispatcher.getJsRef();
        ListenerRegistry<E, EventListener> registeredEventListeners = (ListenerRegistry<E, EventListener>) eventListenersMap.get(dispatcher.getJsRef());
        ListenerRegistry<E, EventProcessor> registeredEventProcessors = (ListenerRegistry<E, EventProcessor>) eventProcessorsMap.get(dispatcher.getJsRef());

        if (registeredEventProcessors != null && registeredEventProcessors.hasListeners(eventType)) {
            registeredEventProcessors.removeListener(eventType, listener);

            if ((registeredEventListeners == null || !registeredEventListeners.hasListeners(eventType)) && !registeredEventProcessors.hasListeners(eventType)) {
                removeEventListener(jsRef, eventType);
            }
        }
    }

    @JavascriptInterface
    public void handleEvent(
            String jsRef,
            String eventName,
            String jsonString
    ) {
        MainThreadPoster.postToMainThread(() -> {

            // Processors are looked up first, with listeners as the fallback; an event name
            // unknown to both registries for this ref is ignored. A type can still be found after
            // all its handlers are removed, because registries never delete type keys.
            ListenerRegistry<? extends Event, ?> registeredListeners = this.eventProcessorsMap.get(jsRef);
            if (registeredListeners == null || registeredListeners.getTypeByName(eventName) == null) {
                registeredListeners = this.eventListenersMap.get(jsRef);
                if (registeredListeners == null || registeredListeners.getTypeByName(eventName) == null) {
                    return;
                }
            }

            EventContext context = (EventContext) registeredListeners.getTypeByName(eventName);
            InternalEventDispatcher dispatcher = registeredListeners.getDispatcher();
            // The string "undefined" means no payload was sent, so the event stays null and
            // dispatchEvent returns without calling anyone. Otherwise the context's factory builds
            // the event and receives the context itself as the event type.
            Event<?> event = (!"undefined".equals(jsonString)) ? context.getEventFactory().createEvent(javaScript, context, new SafeJsonObject(jsonString).getJsonObject(), dispatcher) : null;

            dispatchEvent(jsRef, event, jsonString);
        });
    }
}
