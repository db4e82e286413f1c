/*
 * Pairs an event dispatcher for CacheEvent with task management. createTask takes a source
 * together with CachingParameters, which that class's Builder makes.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.cache.CacheEvent;
import com.valsafen.android.api.source.SourceDescription;

/**
 * Stores sources on the device so they play offline: its status and its caching tasks.
 */
public interface Cache extends EventDispatcher<CacheEvent> {
    CacheStatus getStatus();

    CachingTaskList getTasks();

    void createTask(SourceDescription source, CachingParameters parameters);
}
