package app.cache.tasks;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

/**
 * Event processor that applies the task data carried by caching task events to the task.
 */
public class TaskEventProcessor implements EventProcessor {
    public final CachingTaskImpl task;

    public TaskEventProcessor(final CachingTaskImpl task) {
        this.task = task;
    }

    @Override
    public void handle(Event event, SafeJsonObject json) {
        // Task data is read from liteData.task; state and progress events must share this layout,
        // because one processor handles both.
        SafeJsonObject liteData = new SafeJsonObject(json.getNestedObject("liteData"));
        CachingTaskData data = TaskJsonParser.parse(liteData.getNestedObject("task"));
        task.applyData(data);
    }
}
