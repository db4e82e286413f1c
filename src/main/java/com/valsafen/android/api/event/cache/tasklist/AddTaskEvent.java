/*
 * Typed by CachingTaskListEventTypes.ADD_TASK; getTask gives the task that joined.
 */
package com.valsafen.android.api.event.cache.tasklist;

public interface AddTaskEvent extends CachingTaskListEvent<AddTaskEvent> {
}
