package messaging;

import app.threading.MainThreadPoster;

import com.valsafen.android.api.message.MessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dispatches messages, which a player client can register handlers for, to the main thread.
 */
public class MessageDispatcher {

    /**
     * A type has an entry only while it has at least one listener.
     */
    private Map<String, List<MessageListener>> messageListenersPerType = new HashMap<>();

    /**
     * Registers a new message handler for a messages of a particular type. Multiple listeners can be registered for
     * the same message type.
     *
     * @param type        messages of this type will be handled
     * @param messageListener the listener that should be used to handle messages
     */
    public void addListener(String type, MessageListener messageListener) {
        // Creates the list lazily on first use; adding the same listener twice makes it fire
        // twice.
        if (messageListenersPerType.get(type) == null) {
            messageListenersPerType.put(type, new ArrayList<MessageListener>());
        }
        messageListenersPerType.get(type).add(messageListener);
    }

    /**
     * Un-registers a new message handler for a messages of a particular type. Multiple listeners can be registered for
     * the same message type.
     *
     * @param type        messages of this type will no longer be handled
     * @param messageListener the listener that should no longer be used to handle messages
     */
    public void removeListener(String type, MessageListener messageListener) {
        List<MessageListener> listeners = messageListenersPerType.get(type);
        if (listeners != null) {
            // Removes a single occurrence, so a listener added twice must be removed twice.
            listeners.remove(messageListener);
            if (listeners.isEmpty()) {
                // Drops the empty list so the map does not grow with stale types.
                messageListenersPerType.remove(type);
            }
        }
    }

    @SuppressWarnings("unused")
    @android.webkit.JavascriptInterface
    public void sendMessage(final String type, final String message) {

        // We'll make sure this gets broadcasted on the Main thread.
        MainThreadPoster.postToMainThread(new Runnable() {
            @Override
            public void run() {

                // The lookup happens when the task runs, so listeners added or removed after
                // posting are taken into account; unknown types deliver nothing.
                for (MessageListener messageListener : new ArrayList<>(getMessageListeners(type))) {
                    messageListener.handleMessage(message);
                }
            }
        });
    }

    private List<MessageListener> getMessageListeners(String type) {
        List<MessageListener> listeners = messageListenersPerType.get(type);
        return listeners == null
                ? Collections.<MessageListener>emptyList()
                : listeners;
    }
}
