/*
 * Builds the event for a task added to the caching task list. The factory first asks the list,
 * through resolveTask, for a known task with the id in the nested "task" object. Only when that
 * gives null does it build a new CachingTaskImpl from that object's "source" and "parameters".
 * Either way, the event carries the task and the time read from the JSON.
 */
package app.event.cache.tasklist;

import app.cache.tasks.CachingTaskImpl;
import app.cache.tasks.CachingTaskListImpl;
import app.cache.tasks.CachingTaskData;
import app.cache.tasks.TaskJsonParser;
import app.js.events.EventContext;
import app.js.events.PlayerEventDispatcher;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;

import com.google.gson.Gson;
import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.AddTaskEvent;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class AddTaskEventImpl extends CachingTaskListEventBase<AddTaskEvent> implements AddTaskEvent {

  /**
   * The dispatcher must be the CachingTaskListImpl; the cast throws ClassCastException otherwise.
   */
  public static final EventFactory<AddTaskEvent, CachingTaskListImpl> FACTORY =
      new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject jsonObject,
            EventDispatcher dispatcher) {
          CachingTaskListImpl cachingTaskManager = (CachingTaskListImpl) dispatcher;
          CachingTaskImpl task = resolveTask(jsonObject, cachingTaskManager);
          if (task == null) {
            // No known task: build one from the event's task data.
            SafeJsonObject json = new SafeJsonObject(jsonObject);
            JSONObject taskDataJson = json.getNestedObject("task");
            PlayerEventDispatcher playerEventDispatcher = cachingTaskManager.getPlayerEventDispatcher();
            // The id data is parsed again here from the same "task" object that resolveTask
            // already read.
            CachingTaskData taskId = TaskJsonParser.parse(taskDataJson);
            SafeJsonObject taskJson = new SafeJsonObject(taskDataJson);
            JSONObject sourceDescription = taskJson.getNestedObject("source");
            // Gson needs a string, so the source object is turned back into JSON text and mapped
            // onto SourceDescription fields.
            SourceDescription source = new Gson().fromJson(sourceDescription.toString(), SourceDescription.class);
            JSONObject parameters = taskJson.getNestedObject("parameters");
            SafeJsonObject parametersJson = new SafeJsonObject(parameters);
            // Bandwidth is read as a nullable Long, so a missing value reaches the builder as
            // null; amount and expirationDate are read with getString instead.
            Long bandwidth = parametersJson.getLongOrNull("bandwidth");
            CachingParameters cachingParameters = new CachingParameters.Builder()
                .amount(parametersJson.getString("amount"))
                .bandwidth(bandwidth)
                .expirationDate(EventTimeParser.parse(
                    parametersJson.getString("expirationDate")))
                .build();
            // Only this path uses the bridge passed to createEvent; the new task also gets the
            // player event dispatcher and the list itself.
            task = new CachingTaskImpl(playerEventDispatcher, bridge, source, cachingParameters, cachingTaskManager,
                taskId);
          }
          return new AddTaskEventImpl(eventContext, EventTimeParser.dateFromJson(jsonObject), task);
        }
      };

  private AddTaskEventImpl(EventType<AddTaskEvent> type, Date currentTime,
      CachingTask task) {
    super(type, currentTime, task);
  }
}
