package com.valsafen.android.api.event.cache.task;

import com.valsafen.android.api.event.cache.CacheEvent;

/**
 * An event of one caching task.
 */
public interface CachingTaskEvent<E extends CachingTaskEvent<E>> extends CacheEvent<E> {
}
