/*
 * Base for task-list events; beside its type and date, each one carries the single task it
 * concerns through getTask.
 */
package com.valsafen.android.api.event.cache.tasklist;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.Event;

/**
 * An event of the cache's task list, about one task.
 */
public interface CachingTaskListEvent<E extends CachingTaskListEvent<E>> extends Event<E> {
    CachingTask getTask();
}
