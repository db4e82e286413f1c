/*
 * Typed by CachingTaskListEventTypes.REMOVE_TASK; getTask gives the task that left.
 */
package com.valsafen.android.api.event.cache.tasklist;

public interface RemoveTaskEvent extends CachingTaskListEvent<RemoveTaskEvent> {
}
