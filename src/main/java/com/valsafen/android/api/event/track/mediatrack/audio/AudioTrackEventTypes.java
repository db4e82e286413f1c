/*
 * Defines the two event types an audio track can fire. Each type is an EventContext that pairs the
 * event name with the factory of its implementation. The static block builds each one, registers
 * it in this class's registry, and only then publishes it through the public constant. Because
 * class initialisation finishes before any constant can be read, code that reads a constant always
 * finds it already registered.
 */
package com.valsafen.android.api.event.track.mediatrack.audio;

import app.event.track.mediatrack.ActiveQualityChangedEventImpl;
import app.event.track.mediatrack.TargetQualityChangedEventImpl;
import app.js.events.EventContext;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * The event types of an audio track.
 */
public class AudioTrackEventTypes {
  /**
   * Must stay above the static block: static initialisers run in textual order, so moving this
   * field below would leave it null when registerEventType is called.
   */
  private static final EventTypeRegistry<QualityChangedEvent, EventDispatcher> registry = new EventTypeRegistry<>();

  public static final EventType<ActiveQualityChangedEvent> ACTIVEQUALITYCHANGEDEVENT;
  public static final EventType<AbstractTargetQualityChangedEvent<AudioQuality>> TARGETQUALITYCHANGEDEVENT;

  static {
    EventContext activequalitychanged = new EventContext<>("activequalitychanged", ActiveQualityChangedEventImpl.FACTORY);
    registry.registerEventType(activequalitychanged);
    ACTIVEQUALITYCHANGEDEVENT = activequalitychanged;

    EventContext targetqualitychanged = new EventContext<>("targetqualitychanged", TargetQualityChangedEventImpl.FACTORY);
    registry.registerEventType(targetqualitychanged);
    TARGETQUALITYCHANGEDEVENT = targetqualitychanged;
  }
}
