/*
 * Typed by CACHING_TASK_STATE_CHANGE; it carries nothing beyond the event's type and date.
 */
package com.valsafen.android.api.event.cache.task;

public interface CachingTaskStateChangeEvent extends CachingTaskEvent<CachingTaskStateChangeEvent> {
}
