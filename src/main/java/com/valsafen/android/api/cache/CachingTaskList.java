/*
 * The cache's tasks, iterable and reachable by id or index, dispatching CachingTaskListEvent types
 * such as ADD_TASK and REMOVE_TASK; it offers no add or remove of its own.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;

/**
 * The cache's tasks.
 */
public interface CachingTaskList extends EventDispatcher<CachingTaskListEvent>, Iterable<CachingTask> {
    CachingTask getTaskById(String id);

    CachingTask getItem(int index);

    int length();
}
