package com.valsafen.android.api.event.velnodex;

import app.js.events.EventContext;
import app.event.velnodex.VelnodexSessionChangedEvent;
import velnodex.VelnodexImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * Holds the Velnodex event types and registers each one in this class's registry.
 */
public class VelnodexEventTypes {
  private static final EventTypeRegistry<VelnodexEvent, VelnodexImpl> registry = new EventTypeRegistry<>();


  /**
   * A session has been changed while using Velnodex
   */
  public static final EventType<SessionChangedEvent> SESSIONCHANGED;

  static {
    // Unlike the VR events, this one is built without a processor name.
    EventContext sessionChanged = new EventContext<>(
      "sessionchanged",
      VelnodexSessionChangedEvent.FACTORY);
    registry.registerEventType(sessionChanged);
    SESSIONCHANGED = sessionChanged;
  }

  /**
   * Returns the one shared registry that the static block filled.
   */
  public static EventTypeRegistry<VelnodexEvent, VelnodexImpl> getRegistry() {
    return registry;
  }
}
