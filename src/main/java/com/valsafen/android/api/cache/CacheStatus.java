/*
 * Two-valued status returned by Cache.getStatus, with no state between the two.
 */
package com.valsafen.android.api.cache;

/**
 * Whether the cache has been set up and can take tasks.
 */
public enum CacheStatus {
    UNINITIALISED,
    INITIALISED
}
