/*
 * Keeps, for one dispatcher, the handlers registered for each event type, each held in a
 * CopyOnWriteArrayList inside a plain HashMap, along with the dispatcher that events are later
 * built for. A type's entry is created on the first add and is never deleted, so getTypeByName can
 * still resolve a type whose handlers have all been removed.
 */
package app.js.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventHandlerInterface;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry<E extends Event, EL extends EventHandlerInterface> {

    private final Map<EventType, CopyOnWriteArrayList<EL>> listeners = new HashMap<>();
    private final InternalEventDispatcher<? super E> dispatcher;

    public ListenerRegistry(InternalEventDispatcher<? super E> internalEventDispatcher) {
        this.dispatcher = internalEventDispatcher;
    }

    /**
     * Scans the registered types linearly, comparing names; it returns the first match in HashMap
     * iteration order, or null when no type with that name was ever added.
     */
    public EventType<E> getTypeByName(String eventName) {
        for (EventType type : this.listeners.keySet()) {
            if (type.getName().equals(eventName)) {
                return type;
            }
        }
        return null;
    }

    public InternalEventDispatcher<? super E> getDispatcher() {
        return dispatcher;
    }

    /**
     * Returns a snapshot copy, or a new empty list for an unknown type, so callers can iterate
     * while handlers are being added or removed.
     */
    public List<EL> getListeners(EventType<E> eType){
        List<EL> list = this.listeners.get(eType);
        if(list == null){
            return new ArrayList<>();
        } else {
            return new ArrayList<>(list);
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice; removeListener takes out one
     * occurrence at a time.
     */
    public void addListener(EventType<E> eType, EL listener) {
        if(!hasListeners(eType)) {
            this.listeners.put(eType, new CopyOnWriteArrayList<>());
        }
        this.listeners.get(eType).add(listener);
    }

    public void removeListener(EventType<E> eType, EL listener) {
        List<EL> list = this.listeners.get(eType);
        if(list != null){
            list.remove(listener);
        }
    }

    public <E extends Event> boolean hasListeners(EventType<E> type) {
        return this.listeners.get(type) != null && !this.listeners.get(type).isEmpty();
    }
}
