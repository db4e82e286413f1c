package com.valsafen.android.api.event.cache;

import app.event.cache.CacheEventType;
import app.event.cache.CacheStateChangeEventImpl;

import com.valsafen.android.api.event.EventType;

/**
 * The cache's event types.
 */
public class CacheEventTypes {
  /**
   * Fired when the cache's status changes
   */
  public static final EventType<CacheStateChangeEvent> CACHE_STATE_CHANGE =
      new CacheEventType("statechange", CacheStateChangeEventImpl.FACTORY, CacheStateChangeEventImpl.JS_PROCESSOR_FUNC);
}
