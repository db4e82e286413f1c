/*
 * Defines the single update event type of a text track cue: an EventContext of name and factory,
 * registered in the class's own registry and then exposed as UPDATE.
 */
package com.valsafen.android.api.event.track.texttrack.texttrackcue;

import app.event.texttrack.UpdateEventImpl;
import app.js.events.EventContext;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * The event types of a text track cue.
 */
public class TextTrackCueEventTypes {
  private static final EventTypeRegistry<TextTrackCueEvent, EventDispatcher> registry = new EventTypeRegistry<>();

  public static final EventType<UpdateEvent> UPDATE;

  static {
    EventContext update = new EventContext<>("update", UpdateEventImpl.FACTORY);
    registry.registerEventType(update);
    UPDATE = update;
  }
}
