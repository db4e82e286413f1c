/*
 * Registers the two Chromecast event types, error and statechange, in one shared registry during
 * class initialization, and exposes what registration returns as typed constants.
 */
package com.valsafen.android.api.event.chromecast;

import app.event.chromecast.CastErrorEventImpl;
import app.event.chromecast.CastStateChangeEventImpl;
import app.js.events.EventContext;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * Holds the Chromecast event types and registers each one in this class's registry.
 */
public class ChromecastEventTypes {
  /**
   * Must come before the constants, whose initializers call registerEventType on it while the
   * class initializes top to bottom.
   */
  private static final EventTypeRegistry<ChromecastEvent, app.cast.chromecast.ChromecastImpl> registry = new EventTypeRegistry<>();

  /**
   * Fired when casting fails
   */
  public static final EventType<CastErrorEvent> ERROR = registry.registerEventType(new EventContext<>("error", CastErrorEventImpl.FACTORY));

  /**
   * Fired when the player's cast state changes
   */
  public static final EventType<CastStateChangeEvent> STATECHANGE = registry.registerEventType(new EventContext<>("statechange", CastStateChangeEventImpl.FACTORY));

  /**
   * A static call, so both types are registered before it returns.
   */
  public static EventTypeRegistry<ChromecastEvent, app.cast.chromecast.ChromecastImpl> getRegistry() {
    return registry;
  }
}
