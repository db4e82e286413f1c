/*
 * Creates one descriptor per player event name, registers each in a shared EventTypeRegistry and
 * exposes it as a typed constant for addEventListener and removeEventListener. All of this runs
 * during class initialization, in textual order: first the registry initializer, then the static
 * block, which builds, registers and assigns every descriptor. Touching any constant or
 * getRegistry therefore runs the whole block first, and callers on other threads wait until it
 * ends. If any descriptor constructor or registration throws, initialization fails with
 * ExceptionInInitializerError and every later use of the class fails as well. Adding an event
 * takes an event interface, a final field and one triple in the block.
 */
package com.valsafen.android.api.event.player;

import app.event.player.PlayerEventDescriptor;
import app.js.events.EventContext;
import app.event.player.DestroyEventImpl;
import app.event.player.DurationChangeEventImpl;
import app.event.player.EndedEventImpl;
import app.event.player.ErrorEventImpl;
import app.event.player.PauseEventImpl;
import app.event.player.PlayEventImpl;
import app.event.player.PlayerResizeEvent;
import app.event.player.PlayerSeekedEvent;
import app.event.player.PlayerSeekingEvent;
import app.event.player.PlayerSourceChangeEvent;
import app.event.player.PlayerTimeUpdateEvent;
import app.event.player.PlayingEventImpl;
import app.event.player.RateChangeEventImpl;
import app.event.player.ReadyStateChangeEventImpl;
import app.event.player.VolumeChangeEventImpl;
import app.event.player.WaitingEventImpl;
import app.event.player.LoadStartEventImpl;
import app.event.player.LoadedDataEventImpl;
import app.event.player.LoadedMetadataEventImpl;
import app.event.player.MediaEncryptedEventImpl;
import app.event.player.NoSupportedRepresentationFoundEventImpl;
import app.event.player.PlayerCanPlayEvent;
import app.event.player.PlayerCanPlayThroughEvent;
import app.event.player.PlayerSegmentNotFoundEvent;
import app.event.player.PlayerTelleZoErrorEvent;
import app.event.player.PresentationModeChangeEventImpl;
import app.event.player.ProgressEventImpl;
import app.event.player.TelleZoSuccessEventImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * Holds the player event types and registers each one in this class's registry.
 */
public class PlayerEventTypes {
  /**
   * Must stay above the static block, which registers into it.
   */
  private static final EventTypeRegistry<PlayerEvent, EventDispatcher> registry = new EventTypeRegistry<>();

  /**
   * Fired when the player is destroyed
   */
  public static final EventType<DestroyEvent> DESTROY;

  /**
   * Fired when the duration changes
   */
  public static final EventType<DurationChangeEvent> DURATIONCHANGE;

  /**
   * Fired when playback reaches the end
   */
  public static final EventType<EndedEvent> ENDED;

  /**
   * Fired when an error occurs
   */
  public static final EventType<ErrorEvent> ERROR;

  /**
   * Fired when the player pauses
   */
  public static final EventType<PauseEvent> PAUSE;

  /**
   * Fired when the player is asked to play
   */
  public static final EventType<PlayEvent> PLAY;

  /**
   * Fired when playback starts or resumes
   */
  public static final EventType<PlayingEvent> PLAYING;

  /**
   * Fired when the playback rate changes
   */
  public static final EventType<RateChangeEvent> RATECHANGE;

  /**
   * Fired when the ready state changes
   */
  public static final EventType<ReadyStateChangeEvent> READYSTATECHANGE;

  /**
   * Fired when the player is resized
   */
  public static final EventType<ResizeEvent> RESIZE;

  /**
   * Fired when a seek has finished
   */
  public static final EventType<SeekedEvent> SEEKED;

  /**
   * Fired when a seek starts
   */
  public static final EventType<SeekingEvent> SEEKING;

  /**
   * Fired when the source changes
   */
  public static final EventType<SourceChangeEvent> SOURCECHANGE;

  /**
   * Fired when the current time changes
   */
  public static final EventType<TimeUpdateEvent> TIMEUPDATE;

  /**
   * Fired when the volume or muted state changes
   */
  public static final EventType<VolumeChangeEvent> VOLUMECHANGE;

  /**
   * Fired when playback stops to wait for data
   */
  public static final EventType<WaitingEvent> WAITING;

  /**
   * Fired when playback can start
   */
  public static final EventType<CanPlayEvent> CANPLAY;

  /**
   * Fired when playback can go on to the end without stopping to buffer
   */
  public static final EventType<CanPlayThroughEvent> CANPLAYTHROUGH;

  /**
   * Fired when the media carries encryption init data
   */
  public static final EventType<MediaEncryptedEvent> ENCRYPTED;

  /**
   * Fired when the data at the current position has loaded
   */
  public static final EventType<LoadedDataEvent> LOADEDDATA;

  /**
   * Fired when the media's metadata has loaded
   */
  public static final EventType<LoadedMetadataEvent> LOADEDMETADATA;

  /**
   * Fired when the player starts loading the source
   */
  public static final EventType<LoadStartEvent> LOADSTART;

  /**
   * Fired when the source has no representation the player can play
   */
  public static final EventType<NoSupportedRepresentationFoundEvent> NOSUPPORTEDREPRESENTATIONFOUND;

  /**
   * Fired when the presentation mode changes
   */
  public static final EventType<PresentationModeChange> PRESENTATIONMODECHANGE;

  /**
   * Fired while the player loads media data
   */
  public static final EventType<ProgressEvent> PROGRESS;

  /**
   * Fired when a segment of the media is not found
   */
  public static final EventType<SegmentNotFoundEvent> SEGMENTNOTFOUND;

  /**
   * Fired when the content protection fails
   */
  public static final EventType<TelleZoErrorEvent> TELLEZOERROR;

  /**
   * Fired when the content protection succeeds
   */
  public static final EventType<TelleZoSuccessEvent> TELLEZOSUCCESS;

  static {
    // Each event follows the same triple: build the descriptor from its name and factory into a
    // raw EventContext local, register that object, then assign it to the final field. The
    // constant is therefore the very object handed to the registry, because registerEventType's
    // return value is ignored here, unlike in AdsEventTypes. The raw local also lets one pattern
    // fill fields with different EventType parameters through unchecked conversion, so the
    // compiler does not check that a factory matches its field's event type.
    EventContext destroy = new PlayerEventDescriptor<>("destroy", DestroyEventImpl.FACTORY);
    // Only the assignments are enforced: each final field must be assigned exactly once in this
    // block or the class does not compile, but a dropped register call still compiles and silently
    // leaves that event out of the registry.
    registry.registerEventType(destroy);
    // Each field name is its registered name in upper case, for example DESTROY and destroy;
    // nothing here checks that pairing, so keep it when adding a type.
    DESTROY = destroy;
    EventContext durationchange = new PlayerEventDescriptor<>("durationchange", DurationChangeEventImpl.FACTORY);
    registry.registerEventType(durationchange);
    DURATIONCHANGE = durationchange;
    EventContext ended = new PlayerEventDescriptor<>("ended", EndedEventImpl.FACTORY);
    registry.registerEventType(ended);
    ENDED = ended;
    // The error descriptor takes a third argument, ErrorEventImpl.JS_PROCESSOR_FUNC; only error,
    // sourcechange and volumechange are built this way, and all the rest take just a name and a
    // factory.
    EventContext error = new PlayerEventDescriptor<>("error", ErrorEventImpl.FACTORY, ErrorEventImpl.JS_PROCESSOR_FUNC);
    registry.registerEventType(error);
    ERROR = error;
    EventContext pause = new PlayerEventDescriptor<>("pause", PauseEventImpl.FACTORY);
    registry.registerEventType(pause);
    PAUSE = pause;
    EventContext play = new PlayerEventDescriptor<>("play", PlayEventImpl.FACTORY);
    registry.registerEventType(play);
    PLAY = play;
    EventContext playing = new PlayerEventDescriptor<>("playing", PlayingEventImpl.FACTORY);
    registry.registerEventType(playing);
    PLAYING = playing;
    EventContext ratechange = new PlayerEventDescriptor<>("ratechange", RateChangeEventImpl.FACTORY);
    registry.registerEventType(ratechange);
    RATECHANGE = ratechange;
    EventContext readystatechange = new PlayerEventDescriptor<>("readystatechange", ReadyStateChangeEventImpl.FACTORY);
    registry.registerEventType(readystatechange);
    READYSTATECHANGE = readystatechange;
    // From here on, several factories come from classes named Player...Event rather than ...Impl,
    // as for resize, seeked, seeking, sourcechange and timeupdate; the type listeners are compiled
    // against still comes from the field's declaration, not from the factory class's name.
    EventContext resize = new PlayerEventDescriptor<>("resize", PlayerResizeEvent.FACTORY);
    registry.registerEventType(resize);
    RESIZE = resize;
    EventContext seeked = new PlayerEventDescriptor<>("seeked", PlayerSeekedEvent.FACTORY);
    registry.registerEventType(seeked);
    SEEKED = seeked;
    EventContext seeking = new PlayerEventDescriptor<>("seeking", PlayerSeekingEvent.FACTORY);
    registry.registerEventType(seeking);
    SEEKING = seeking;
    // The second of the three descriptors with a processor function, this one taken from
    // PlayerSourceChangeEvent itself.
    EventContext sourcechange = new PlayerEventDescriptor<>("sourcechange", PlayerSourceChangeEvent.FACTORY, PlayerSourceChangeEvent.JS_PROCESSOR_FUNC);
    registry.registerEventType(sourcechange);
    SOURCECHANGE = sourcechange;
    EventContext timeupdate = new PlayerEventDescriptor<>("timeupdate", PlayerTimeUpdateEvent.FACTORY);
    registry.registerEventType(timeupdate);
    TIMEUPDATE = timeupdate;
    // The third and last descriptor with a processor function, taken from VolumeChangeEventImpl.
    EventContext volumechange = new PlayerEventDescriptor<>("volumechange", VolumeChangeEventImpl.FACTORY, VolumeChangeEventImpl.JS_PROCESSOR_FUNC);
    registry.registerEventType(volumechange);
    VOLUMECHANGE = volumechange;
    EventContext waiting = new PlayerEventDescriptor<>("waiting", WaitingEventImpl.FACTORY);
    registry.registerEventType(waiting);
    WAITING = waiting;
    // The two readiness events use factories from PlayerCanPlayEvent and
    // PlayerCanPlayThroughEvent; their interfaces both expose getCurrentTime as a double.
    EventContext canplay = new PlayerEventDescriptor<>("canplay", PlayerCanPlayEvent.FACTORY);
    registry.registerEventType(canplay);
    CANPLAY = canplay;
    EventContext canplaythrough = new PlayerEventDescriptor<>("canplaythrough", PlayerCanPlayThroughEvent.FACTORY);
    registry.registerEventType(canplaythrough);
    CANPLAYTHROUGH = canplaythrough;
    // The field type is MediaEncryptedEvent, whose getters add the init data and its type to the
    // position.
    EventContext encrypted = new PlayerEventDescriptor<>("encrypted", MediaEncryptedEventImpl.FACTORY);
    registry.registerEventType(encrypted);
    ENCRYPTED = encrypted;
    EventContext loadeddata = new PlayerEventDescriptor<>("loadeddata", LoadedDataEventImpl.FACTORY);
    registry.registerEventType(loadeddata);
    LOADEDDATA = loadeddata;
    EventContext loadedmetadata = new PlayerEventDescriptor<>("loadedmetadata", LoadedMetadataEventImpl.FACTORY);
    registry.registerEventType(loadedmetadata);
    LOADEDMETADATA = loadedmetadata;
    // LOADSTART is registered after the loaded events; the order in this block is only
    // registration order, not the order in which the events happen.
    EventContext loadstart = new PlayerEventDescriptor<>("loadstart", LoadStartEventImpl.FACTORY);
    registry.registerEventType(loadstart);
    LOADSTART = loadstart;
    // Its interface declares no getters, so listeners learn only the type and the date from it.
    EventContext nosupportedrepresentationfound = new PlayerEventDescriptor<>("nosupportedrepresentationfound", NoSupportedRepresentationFoundEventImpl.FACTORY);
    registry.registerEventType(nosupportedrepresentationfound);
    NOSUPPORTEDREPRESENTATIONFOUND = nosupportedrepresentationfound;
    // The field type PresentationModeChange is the one player event interface here without the
    // Event suffix.
    EventContext presentationmodechange = new PlayerEventDescriptor<>("presentationmodechange", PresentationModeChangeEventImpl.FACTORY);
    registry.registerEventType(presentationmodechange);
    PRESENTATIONMODECHANGE = presentationmodechange;
    EventContext progress = new PlayerEventDescriptor<>("progress", ProgressEventImpl.FACTORY);
    registry.registerEventType(progress);
    PROGRESS = progress;
    // The factory comes from PlayerSegmentNotFoundEvent, while SegmentNotFoundEvent is the field's
    // declared type.
    EventContext segmentnotfound = new PlayerEventDescriptor<>("segmentnotfound", PlayerSegmentNotFoundEvent.FACTORY);
    registry.registerEventType(segmentnotfound);
    SEGMENTNOTFOUND = segmentnotfound;
    // tellezoerror and tellezosuccess close the list; both take only a name and a factory, and
    // theirs are the last constants assigned.
    EventContext tellezoerror = new PlayerEventDescriptor<>("tellezoerror", PlayerTelleZoErrorEvent.FACTORY);
    registry.registerEventType(tellezoerror);
    TELLEZOERROR = tellezoerror;
    EventContext tellezosuccess = new PlayerEventDescriptor<>("tellezosuccess", TelleZoSuccessEventImpl.FACTORY);
    registry.registerEventType(tellezosuccess);
    // With this assignment the block ends; every constant now holds a non-null descriptor created
    // with new, and class initialization completes.
    TELLEZOSUCCESS = tellezosuccess;
  }

  /**
   * Returns the one shared registry; as a static method call, it triggers class initialization
   * first, so the block above has already run. Callers get the same object every time, so a type
   * one of them registers is visible to everyone using this registry.
   */
  public static EventTypeRegistry<PlayerEvent, EventDispatcher> getRegistry() {
    return registry;
  }
}
