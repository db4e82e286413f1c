/*
 * Builds the ten ad event types, each an AdEventType with a name and a factory, registers them in
 * one shared registry keyed on AdEvent and AdsImpl, and exposes the registration results as typed
 * constants. All of this runs during class initialization, in textual order.
 */
package com.valsafen.android.api.event.ads;

import app.event.ad.AdBeginEventImpl;
import app.event.ad.AdBreakBeginEventImpl;
import app.event.ad.AdBreakEndEventImpl;
import app.event.ad.AdEndEventImpl;
import app.event.ad.AdErrorEventImpl;
import app.event.ad.AdEventType;
import app.event.ad.AdFirstQuartileEventImpl;
import app.event.ad.AdImpressionEventImpl;
import app.event.ad.AdLoadedEventImpl;
import app.event.ad.AdMidpointEventImpl;
import app.event.ad.AdThirdQuartileEventImpl;
import app.ads.AdsImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;

/**
 * Holds the ad event types of the player's ads and registers each one in this class's registry.
 */
public class AdsEventTypes {
  /**
   * Declared above the constants because static initializers run top to bottom; placed below them,
   * register would call registerEventType on a null field and class initialization would fail.
   */
  private static final EventTypeRegistry<AdEvent, AdsImpl> registry = new EventTypeRegistry<>();

  /**
   * Each constant holds whatever registerEventType returns, not necessarily the AdEventType built
   * here; the raw EventType from register reaches the typed field by unchecked conversion.
   */
  public static final EventType<AdBreakBeginEvent> AD_BREAK_BEGIN = register(new AdEventType("adbreakbegin", AdBreakBeginEventImpl.FACTORY));
  public static final EventType<AdBreakEndEvent> AD_BREAK_END = register(new AdEventType("adbreakend", AdBreakEndEventImpl.FACTORY));
  public static final EventType<AdLoadedEvent> AD_LOADED = register(new AdEventType("adloaded", AdLoadedEventImpl.FACTORY));
  public static final EventType<AdBeginEvent> AD_BEGIN = register(new AdEventType("adbegin", AdBeginEventImpl.FACTORY));
  public static final EventType<AdImpressionEvent> AD_IMPRESSION = register(new AdEventType("adimpression", AdImpressionEventImpl.FACTORY));
  public static final EventType<AdFirstQuartileEvent> AD_FIRST_QUARTILE = register(new AdEventType("adfirstquartile", AdFirstQuartileEventImpl.FACTORY));
  public static final EventType<AdMidpointEvent> AD_MIDPOINT = register(new AdEventType("admidpoint", AdMidpointEventImpl.FACTORY));
  public static final EventType<AdThirdQuartileEvent> AD_THIRD_QUARTILE = register(new AdEventType("adthirdquartile", AdThirdQuartileEventImpl.FACTORY));
  public static final EventType<AdEndEvent> AD_END = register(new AdEventType("adend", AdEndEventImpl.FACTORY));
  public static final EventType<AdErrorEvent> AD_ERROR = register(new AdEventType("aderror", AdErrorEventImpl.FACTORY));

  /**
   * The single path for every constant, so each type lands in the registry.
   */
  private static EventType register(AdEventType type) {
    return registry.registerEventType(type);
  }

  /**
   * Calling it initializes the class first, so all ten types are already registered.
   */
  public static EventTypeRegistry<AdEvent, AdsImpl> getRegistry() {
    return registry;
  }
}
