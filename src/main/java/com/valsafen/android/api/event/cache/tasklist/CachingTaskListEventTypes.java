package com.valsafen.android.api.event.cache.tasklist;

import app.event.cache.tasklist.AddTaskEventImpl;
import app.event.cache.tasklist.CachingTaskListEventBase;
import app.event.cache.tasklist.RemoveTaskEventImpl;
import app.js.events.EventContext;

import com.valsafen.android.api.event.EventType;

/**
 * The event types of the cache's task list.
 */
public class CachingTaskListEventTypes {
  /**
   * Fired when a task joins the list
   */
  public static final EventType<AddTaskEvent> ADD_TASK =
      new EventContext("addtask", AddTaskEventImpl.FACTORY, CachingTaskListEventBase.JS_PROCESSOR_FUNC);

  /**
   * Fired when a task leaves the list
   */
  public static final EventType<RemoveTaskEvent> REMOVE_TASK =
      new EventContext("removetask", RemoveTaskEventImpl.FACTORY, CachingTaskListEventBase.JS_PROCESSOR_FUNC);
}
