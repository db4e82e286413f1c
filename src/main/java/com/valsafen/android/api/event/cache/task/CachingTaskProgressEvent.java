/*
 * Typed by CACHING_TASK_PROGRESS; it carries nothing beyond the event's type and date.
 */
package com.valsafen.android.api.event.cache.task;

public interface CachingTaskProgressEvent extends CachingTaskEvent<CachingTaskProgressEvent> {
}
