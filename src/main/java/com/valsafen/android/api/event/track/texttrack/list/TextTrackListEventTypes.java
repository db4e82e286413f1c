/*
 * Defines the add, remove and change event types of the text track list. Unlike the audio and
 * video lists, all three share one implementation, TextTrackListEventImpl, and its factory, and
 * none of them gets a processor function. The three types differ only by their event name, and
 * each is registered in the class's registry before it is published.
 */
package com.valsafen.android.api.event.track.texttrack.list;

import app.event.texttrack.list.TextTrackListEventImpl;
import app.js.events.EventContext;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * The event types of the text track list.
 */
public class TextTrackListEventTypes {
  /**
   * Kept above the static block so that it is initialised before registration, since static fields
   * and blocks run in textual order.
   */
  private static final EventTypeRegistry<TrackListEvent, EventDispatcher> registry = new EventTypeRegistry<>();

  public static final EventType<TextTrackListEventImpl> ADDTRACK;
  public static final EventType<TextTrackListEventImpl> REMOVETRACK;
  public static final EventType<TextTrackListEventImpl> TRACKLISTCHANGE;

  static {
    EventContext addtrack = new EventContext<>("addtrack", TextTrackListEventImpl.FACTORY);
    registry.registerEventType(addtrack);
    ADDTRACK = addtrack;

    EventContext removetrack = new EventContext<>("removetrack", TextTrackListEventImpl.FACTORY);
    registry.registerEventType(removetrack);
    REMOVETRACK = removetrack;

    EventContext change = new EventContext<>("change", TextTrackListEventImpl.FACTORY);
    registry.registerEventType(change);
    TRACKLISTCHANGE = change;
  }
}
