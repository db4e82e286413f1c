package app.event.cache.tasklist;

import app.cache.tasks.CachingTaskImpl;
import app.cache.tasks.CachingTaskListImpl;
import app.cache.tasks.CachingTaskData;
import app.cache.tasks.TaskJsonParser;
import app.js.events.EventBase;
import app.json2.SafeJsonObject;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;

import java.util.Date;

import org.json.JSONObject;

/**
 * Base for task-list events (add/remove), each carrying the task involved.
 */
public abstract class CachingTaskListEventBase<E extends CachingTaskListEvent<E>> extends EventBase<E> implements
    CachingTaskListEvent<E> {

  /**
   * JS processor shared by all task-list event types.
   */
  public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.cachingtasklist_Event_processor";

  private final CachingTask task;

  public CachingTaskListEventBase(EventType<E> type, Date currentTime,
      CachingTask task) {
    super(type, currentTime);
    this.task = task;
  }

  /**
   * Reads the task id from the nested "task" object and passes a bare task with that id to the
   * manager's findTask. The result is what findTask returns, which AddTaskEventImpl treats as
   * possibly null.
   */
  public static CachingTaskImpl resolveTask(JSONObject jsonObjectWithTaskId,
      CachingTaskListImpl cachingTaskManager) {
    JSONObject taskDataJson = new SafeJsonObject(jsonObjectWithTaskId).getNestedObject("task");
    CachingTaskData taskId = TaskJsonParser.parse(taskDataJson);
    return cachingTaskManager.findTask(new CachingTaskImpl(taskId));
  }

  @Override
  public CachingTask getTask() {
    return task;
  }
}
