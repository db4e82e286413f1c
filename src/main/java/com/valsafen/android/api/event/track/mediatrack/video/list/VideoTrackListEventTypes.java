/*
 * Defines the add, remove and change event types of the video track list, built from the video
 * implementations. Each EventContext is registered in this class's own registry inside the static
 * block before it is published as a constant. As with the audio list, only the change type also
 * passes a JS processor function.
 */
package com.valsafen.android.api.event.track.mediatrack.video.list;

import app.event.video.list.AddTrackEventImpl;
import app.event.video.list.RemoveTrackEventImpl;
import app.event.video.list.TrackListChangeEventImpl;
import app.js.events.EventContext;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * The event types of the video track list.
 */
public class VideoTrackListEventTypes {
  /**
   * Declared above the static block so that it already exists when registerEventType runs; static
   * initialisers execute in textual order.
   */
  private static final EventTypeRegistry<TrackListEvent, EventDispatcher> registry = new EventTypeRegistry<>();

  public static final EventType<AddTrackEvent> ADDTRACK;
  public static final EventType<RemoveTrackEvent> REMOVETRACK;
  public static final EventType<TrackListChangeEvent> TRACKLISTCHANGE;

  static {
    EventContext addtrack = new EventContext<>("addtrack", AddTrackEventImpl.FACTORY);
    registry.registerEventType(addtrack);
    ADDTRACK = addtrack;

    EventContext removetrack = new EventContext<>("removetrack", RemoveTrackEventImpl.FACTORY);
    registry.registerEventType(removetrack);
    REMOVETRACK = removetrack;

    // The extra argument is the implementation's processor function, which the add and remove
    // types are built without.
    EventContext change = new EventContext<>("change", TrackListChangeEventImpl.FACTORY, TrackListChangeEventImpl.JS_PROCESSOR_FUNC);
    registry.registerEventType(change);
    TRACKLISTCHANGE = change;
  }
}
