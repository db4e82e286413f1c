/*
 * Narrows EventContext to player events. Each descriptor pairs an event name with the factory that
 * builds that event, and can also name a JavaScript processor. Both constructors pass their
 * arguments straight to EventContext.
 */
package app.event.player;

import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.EventFactory;

import app.js.events.EventContext;
import com.valsafen.android.api.event.EventDispatcher;

public class PlayerEventDescriptor<E extends PlayerEvent<E>> extends EventContext<E, EventDispatcher<E>> {
    public PlayerEventDescriptor(String eventName, EventFactory<E, EventDispatcher<E>> eventFactory) {
        super(eventName, eventFactory);
    }

    public PlayerEventDescriptor(String eventName, EventFactory<E, EventDispatcher<E>> eventFactory, String jsProcessor) {
        super(eventName, eventFactory, jsProcessor);
    }
}
