package app.event.cache.tasklist;

import app.player.sdk.core.cache.CachingTaskManager;
import app.player.sdk.core.event.EventContext;
import app.player.sdk.core.util.EventTimeParser;
import app.player.sdk.core.util.JavaScriptBridge;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.RemoveTaskEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

/**
 * Event for a task removed from the list; the task is resolved from the payload's id.
 */
public class RemoveTaskEventImpl extends CachingTaskListEventBase<RemoveTaskEvent> implements RemoveTaskEvent {

  public static final EventFactory<RemoveTaskEvent, CachingTaskManager> FACTORY =
      new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject jsonObject,
            EventDispatcher dispatcher) {
          // The dispatcher must be the CachingTaskManager, or the cast throws.
          CachingTaskManager cachingTaskManager = (CachingTaskManager) dispatcher;
          return new RemoveTaskEventImpl(
              eventContext,
              EventTimeParser.parse(jsonObject),
              resolveTask(jsonObject, cachingTaskManager)
          );
        }
      };

  private RemoveTaskEventImpl(EventType<RemoveTaskEvent> type, Date currentTime,
      CachingTask task) {
    super(type, currentTime, task);
  }

}
