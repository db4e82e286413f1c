/*
 * Builds the event for a task removed from the caching task list. The dispatcher is cast to
 * CachingTaskListImpl, and resolveTask looks up the task whose id sits in the nested "task"
 * object. That task and the event time read from the JSON go to CachingTaskListEventBase.
 */
package app.event.cache.tasklist;

import app.cache.tasks.CachingTaskListImpl;
import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.RemoveTaskEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class RemoveTaskEventImpl extends CachingTaskListEventBase<RemoveTaskEvent> implements RemoveTaskEvent {

  public static final EventFactory<RemoveTaskEvent, CachingTaskListImpl> FACTORY =
      new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject jsonObject,
            EventDispatcher dispatcher) {
          // The dispatcher must be the CachingTaskListImpl, or the cast throws.
          CachingTaskListImpl cachingTaskManager = (CachingTaskListImpl) dispatcher;
          // Whatever resolveTask returns is stored as the task with no fallback, unlike
          // AddTaskEventImpl, so the event holds whatever findTask gives.
          return new RemoveTaskEventImpl(
              eventContext,
              EventTimeParser.dateFromJson(jsonObject),
              resolveTask(jsonObject, cachingTaskManager)
          );
        }
      };

  private RemoveTaskEventImpl(EventType<RemoveTaskEvent> type, Date currentTime,
      CachingTask task) {
    super(type, currentTime, task);
  }

}
