/*
 * Defines the six event types of a text track, each an EventContext built from a name and the
 * factory of its implementation. The static block registers each one in this class's registry
 * before assigning it to its public constant. Every type except addcue also passes the
 * implementation's JS processor function as a third argument.
 */
package com.valsafen.android.api.event.track.texttrack;

import app.event.texttrack.AddCueEventImpl;
import app.event.texttrack.CueChangeEventImpl;
import app.event.texttrack.EnterCueEventImpl;
import app.event.texttrack.ExitCueEventImpl;
import app.event.texttrack.RemoveCueEventImpl;
import app.event.texttrack.TextTrackChangeEventImpl;
import app.js.events.EventContext;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * The event types of a text track.
 */
public class TextTrackEventTypes {
  /**
   * Must stay declared above the static block: static initialisers run in textual order, so
   * otherwise this field would be null at the first registerEventType call.
   */
  private static final EventTypeRegistry<TrackEvent, EventDispatcher> registry = new EventTypeRegistry<>();

  public static final EventType<AddCueEvent> ADDCUE;
  public static final EventType<RemoveCueEvent> REMOVECUE;
  public static final EventType<ChangeEvent> CHANGE;
  public static final EventType<CueChangeEvent> CUECHANGE;
  public static final EventType<EnterCueEvent> ENTERCUE;
  public static final EventType<ExitCueEvent> EXITCUE;

  static {
    // The only type here built without a processor function; its name and factory alone describe
    // it.
    EventContext addcue = new EventContext<>("addcue", AddCueEventImpl.FACTORY);
    registry.registerEventType(addcue);
    ADDCUE = addcue;

    EventContext removecue = new EventContext<>("removecue", RemoveCueEventImpl.FACTORY, RemoveCueEventImpl.JS_PROCESSOR_FUNC);
    registry.registerEventType(removecue);
    REMOVECUE = removecue;

    EventContext change = new EventContext<>("change", TextTrackChangeEventImpl.FACTORY, TextTrackChangeEventImpl.JS_PROCESSOR_FUNC);
    registry.registerEventType(change);
    CHANGE = change;

    EventContext cuechange = new EventContext<>("cuechange", CueChangeEventImpl.FACTORY, CueChangeEventImpl.JS_PROCESSOR_FUNC);
    registry.registerEventType(cuechange);
    CUECHANGE = cuechange;

    EventContext entercue = new EventContext<>("entercue", EnterCueEventImpl.FACTORY, EnterCueEventImpl.JS_PROCESSOR_FUNC);
    registry.registerEventType(entercue);
    ENTERCUE = entercue;

    EventContext exitcue = new EventContext<>("exitcue", ExitCueEventImpl.FACTORY, ExitCueEventImpl.JS_PROCESSOR_FUNC);
    registry.registerEventType(exitcue);
    EXITCUE = exitcue;
  }
}
