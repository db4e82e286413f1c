/*
 * Process-wide singleton that passes pause and resume to every registered LifeCycleListener in
 * registration order. Listeners stay registered until they are removed or cleared.
 */
package valsafen.lifecycle;

import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the player views' pause and resume on to the integrations that follow them.
 */
public class LifeCycleDispatcher {
    private static final LifeCycleDispatcher instance = new LifeCycleDispatcher();
    /**
     * This is an ArrayList, so a listener added twice is called twice, and removeListener drops
     * only its first occurrence.
     */
    private final List<LifeCycleListener> listeners = new ArrayList<>();

    public static LifeCycleDispatcher getInstance() {
        return instance;
    }

    public void addListener(LifeCycleListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LifeCycleListener listener) {
        listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void notifyPause() {
        // Loops over a copy so a listener can add or remove listeners inside its callback without
        // a ConcurrentModificationException. Such changes take effect from the next notification.
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onTPVActivityPause();
        }
    }

    public void notifyResume() {
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onTPVActivityResume();
        }
    }
}
