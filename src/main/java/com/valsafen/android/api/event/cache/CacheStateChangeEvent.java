/*
 * Typed by CacheEventTypes.CACHE_STATE_CHANGE, named statechange; it adds nothing to CacheEvent.
 */
package com.valsafen.android.api.event.cache;

public interface CacheStateChangeEvent extends CacheEvent<CacheStateChangeEvent> {
}
