/*
 * Keeps a local list of caching tasks in step with the script-side list. Add and remove processors
 * registered in the constructor update a map keyed by task id. removeTask asks the script to
 * remove a task, drops it from the map and stages it, so findTask can still return it afterwards.
 * Tasks reach appContext when they send service commands.
 */
package app.cache.tasks;

import android.content.Context;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskList;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.AddTaskEvent;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEventTypes;
import com.valsafen.android.api.event.cache.tasklist.RemoveTaskEvent;
import com.valsafen.android.api.util.CollectionUtils;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CachingTaskListImpl implements CachingTaskList, InternalEventDispatcher<CachingTaskListEvent> {
    /**
     * A LinkedHashMap keeps insertion order, which is the order that getItem indexes and the
     * iterator follow.
     */
    private Map<String, CachingTaskImpl> tasks;
    /**
     * Holds tasks removed through removeTask; findTask reads it under its own lock.
     */
    private List<CachingTaskImpl> tasksStagedForRemove;
    private String jsRef;

    private JavaScriptBridge javaScript;
    private PlayerEventDispatcher playerEventDispatcher;
    public Context appContext;

    public CachingTaskListImpl(JavaScriptBridge javaScript, PlayerEventDispatcher playerEventDispatcher, Context appContext, String jsRef) {
        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
        this.appContext = appContext;
        this.jsRef = jsRef;
        this.tasks = new LinkedHashMap<>();
        this.tasksStagedForRemove = new ArrayList<>();
        // The page tells of each task it adds to its list; the task the event carries joins this one.
        playerEventDispatcher.addHandler(this, CachingTaskListEventTypes.ADD_TASK, new EventProcessor<AddTaskEvent>() {
            @Override
            public void handle(AddTaskEvent event, SafeJsonObject json) {
                CachingTaskImpl task = (CachingTaskImpl) event.getTask();
                tasks.put(task.getId(), task);
            }
        }, playerEventDispatcher.eventProcessorsMap);
        // and of each task it removes, which then leaves this one
        playerEventDispatcher.addHandler(this, CachingTaskListEventTypes.REMOVE_TASK, new EventProcessor<RemoveTaskEvent>() {
            @Override
            public void handle(RemoveTaskEvent event, SafeJsonObject json) {
                // Removes by value, so removal goes through CachingTaskImpl.equals, which compares
                // ids; only the first matching entry is removed.
                tasks.values().remove(event.getTask());
            }
        }, playerEventDispatcher.eventProcessorsMap);
    }

    @Override
    public <T extends CachingTaskListEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public <T extends CachingTaskListEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeListener(this, type, listener);
    }

    @Override
    public CachingTask getTaskById(String id) {
        return tasks.get(id);
    }

    @Override
    public CachingTask getItem(int index) {
        return CollectionUtils.getFromCollectionByIndex(tasks.values(), index);
    }

    @Override
    public int length() {
        return tasks.size();
    }

    /**
     * Looks the task up by id among live tasks first, then falls back to the staged list through
     * equals. For example, after removeTask on id abc, a fresh object with id abc still resolves
     * to the staged instance. It returns null if the task is in neither.
     */
    public CachingTaskImpl findTask(CachingTaskImpl task) {
        CachingTaskImpl potentialMatch = tasks.get(task.getId());
        if(potentialMatch == null) {
            synchronized (tasksStagedForRemove) {
                int indx = tasksStagedForRemove.indexOf(task);
                if(indx >= 0) {
                    potentialMatch = tasksStagedForRemove.get(indx);
                }
                else {
                    potentialMatch = null;
                }
            }
        }
        return potentialMatch;
    }

    @Override
    public String getJsRef() {
        return jsRef;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public Iterator<CachingTask> iterator() {
        // Iterates over a snapshot copy, so tasks added or removed by events during iteration do
        // not disturb it.
        return new ArrayList<CachingTask>(tasks.values()).iterator();
    }

    /**
     * The script removal is requested first. The task then leaves the map and is staged so that
     * lookups still find it.
     */
    public void removeTask(CachingTaskImpl task) {
        String jsCall = task.getJsRef() + ".remove()";
        javaScript.evaluateJs(jsCall, JavaScriptBridge.NOOP_HANDLER);
        tasks.remove(task.getId());
        tasksStagedForRemove.add(task);
    }
}
