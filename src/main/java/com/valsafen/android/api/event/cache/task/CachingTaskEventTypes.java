package com.valsafen.android.api.event.cache.task;

import app.event.cache.task.CachingTaskEventBase;
import app.event.cache.task.CachingTaskEventType;
import app.event.cache.task.CachingTaskProgressEventImpl;
import app.event.cache.task.CachingTaskStateChangeEventImpl;

import com.valsafen.android.api.event.EventType;

/**
 * The event types of a caching task.
 */
public class CachingTaskEventTypes {
  /**
   * Fired when the task's status changes
   */
  public static final EventType<CachingTaskStateChangeEvent> CACHING_TASK_STATE_CHANGE =
      new CachingTaskEventType("statechange", CachingTaskStateChangeEventImpl.FACTORY, CachingTaskEventBase.JS_PROCESSOR_FUNC);

  /**
   * Fired when the task has cached more of its source
   */
  public static final EventType<CachingTaskProgressEvent> CACHING_TASK_PROGRESS =
      new CachingTaskEventType("progress", CachingTaskProgressEventImpl.FACTORY, CachingTaskEventBase.JS_PROCESSOR_FUNC);
}
