package app.cache.tasks;

import com.valsafen.android.api.cache.CachingTaskStatus;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.cache.task.CachingTaskEventTypes;
import com.valsafen.android.api.event.cache.task.CachingTaskStateChangeEvent;
import com.valsafen.android.internal.cache.CacheService;

/**
 * Listener that updates cache notifications after caching task state changes
 */
public class TaskStateListener implements EventListener<CachingTaskStateChangeEvent> {
    public final CacheService service;
    public final CachingTaskImpl task;
    /**
     * Kept so the listener can detach the matching progress listener when the task leaves LOADING.
     */
    public final EventListener progressListener;

    public TaskStateListener(CacheService service, CachingTaskImpl task, EventListener progressListener) {
        this.service = service;
        this.task = task;
        this.progressListener = progressListener;
    }

    @Override
    public void handleEvent(CachingTaskStateChangeEvent event) {
        service.notifier.updateStatus(task);
        // Any status other than LOADING counts as finished here. Both listeners are detached, the
        // task leaves the service's active tasks and the notifier, and a still-loading task is
        // appended to the notifier instead.
        if (task.getStatus() != CachingTaskStatus.LOADING) {
            task.removeEventListener(CachingTaskEventTypes.CACHING_TASK_PROGRESS, progressListener);
            task.removeEventListener(CachingTaskEventTypes.CACHING_TASK_STATE_CHANGE, this);
            CacheService.getActiveTasks(service).remove(task);
            service.notifier.removeSegment(task);
            // the service is no longer needed once no task is left
            if (CacheService.getActiveTasks(service).isEmpty()) {
                // stopForeground(true) also removes the foreground notification before the service
                // stops itself.
                service.stopForeground(true);
                service.stopSelf();
            }
        }
        else {
            service.notifier.appendSegment(task);
        }
    }
}
