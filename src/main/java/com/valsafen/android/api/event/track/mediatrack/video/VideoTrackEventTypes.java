/*
 * Video counterpart of the audio track event types: one active-quality and one target-quality
 * event type. Each is an EventContext built from a name and the factory of the video
 * implementation. Inside the static block, each is registered in this class's registry and then
 * assigned to its public constant.
 */
package com.valsafen.android.api.event.track.mediatrack.video;

import app.event.video.quality.ActiveQualityChangedEventImpl;
import app.event.video.quality.TargetQualityChangedEventImpl;
import app.js.events.EventContext;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * The event types of a video track.
 */
public class VideoTrackEventTypes {
  /**
   * Its key type is QualityChangedEvent from the audio package, which the video quality events
   * also extend. The field is kept above the static block because static fields are initialised in
   * textual order.
   */
  private static final EventTypeRegistry<QualityChangedEvent, EventDispatcher> registry = new EventTypeRegistry<>();

  public static final EventType<ActiveQualityChangedEvent> ACTIVEQUALITYCHANGEDEVENT;
  public static final EventType<AbstractTargetQualityChangedEvent<VideoQuality>> TARGETQUALITYCHANGEDEVENT;

  static {
    EventContext activequalitychanged = new EventContext<>("activequalitychanged", ActiveQualityChangedEventImpl.FACTORY);
    registry.registerEventType(activequalitychanged);
    ACTIVEQUALITYCHANGEDEVENT = activequalitychanged;

    EventContext targetqualitychanged = new EventContext<>("targetqualitychanged", TargetQualityChangedEventImpl.FACTORY);
    registry.registerEventType(targetqualitychanged);
    TARGETQUALITYCHANGEDEVENT = targetqualitychanged;
  }
}
