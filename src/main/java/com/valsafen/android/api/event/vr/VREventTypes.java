/*
 * Declares the three VR event types and registers each in one static registry while the class
 * initializes. For each type the static block builds an EventContext from an event name, the
 * event's factory and a processor name string, registers it, and then publishes it through its
 * public constant. getRegistry hands out that same registry instance.
 */
package com.valsafen.android.api.event.vr;

import app.js.events.EventContext;
import app.event.vr.VrDirectionChangeEvent;
import app.event.vr.VrStateChangeEvent;
import app.event.vr.VrStereoChangeEvent;
import vr.VRImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;

public class VREventTypes {
  /**
   * Created by its field initializer, which runs before the static block below, so
   * registerEventType never sees a null registry.
   */
  private static final EventTypeRegistry<VREvent, VRImpl> registry = new EventTypeRegistry<>();


  /**
   * Fired when the VR viewing direction has changed
   */
  public static final EventType<DirectionChangeEvent> DIRECTIONCHANGE;

  /**
   * Fired when the VR mode has been changed to stereo or mono
   */
  public static final EventType<StereoChangeEvent> STEREOCHANGE;

  /**
   * Fired when the VR state has changed
   */
  public static final EventType<StateChangeEvent> STATECHANGE;

  static {
    EventContext directionChange = new EventContext<>(
      "directionchange",
      VrDirectionChangeEvent.FACTORY,
      "valsafenEventProcessors.vr_DirectionChangeEvent_processor"
    );
    registry.registerEventType(directionChange);
    DIRECTIONCHANGE = directionChange;

    EventContext stereoChange = new EventContext<>(
      "stereochange",
      VrStereoChangeEvent.FACTORY,
      "valsafenEventProcessors.vr_StereoChangeEvent_processor"
    );
    registry.registerEventType(stereoChange);
    STEREOCHANGE = stereoChange;

    EventContext stateChange = new EventContext<>(
      "statechange",
      VrStateChangeEvent.FACTORY,
      "valsafenEventProcessors.vr_StateChangeEvent_processor"
    );
    registry.registerEventType(stateChange);
    STATECHANGE = stateChange;
  }

  public static EventTypeRegistry<VREvent, VRImpl> getRegistry() {
    return registry;
  }
}
