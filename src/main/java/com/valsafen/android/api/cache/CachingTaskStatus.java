/*
 * Five task states in a fixed order; reordering them changes what the notifications show.
 */
package com.valsafen.android.api.cache;

/**
 * Where a caching task stands. The download notifications name the states by this order.
 */
public enum CachingTaskStatus {
    IDLE,
    LOADING,
    DONE,
    ERROR,
    EVICTED
}
