// Stand-in for the server-side ad session vendor's SDK, which cannot be had: no ad server is reached.
// Written from this app's callers.
package com.velnodex.util.event;

import java.util.ArrayList;
import java.util.List;

/** Hands each value it is notified of to its listeners. */
public class EventSourceImpl<T> {
    public interface Listener<T> {
        void onEvent(T event);
    }

    private final List<Listener<T>> listeners = new ArrayList<>();

    public synchronized void addListener(Listener<T> listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener<T> listener) {
        listeners.remove(listener);
    }

    public void notify(T event) {
        List<Listener<T>> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Listener<T> listener : current) {
            listener.onEvent(event);
        }
    }
}
