/*
 * Each progress event of the watched task makes the service's notifier refresh that task's
 * progress. TaskStateListener takes it to detach this listener once the task stops loading.
 */
package app.cache.tasks;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.cache.task.CachingTaskProgressEvent;
import com.valsafen.android.internal.cache.CacheService;

/**
 * Listener that passes caching task progress changes on to the service's notifier
 */

public class TaskProgressListener implements EventListener<CachingTaskProgressEvent> {
    public final CacheService service;
    public final CachingTaskImpl task;

    public TaskProgressListener(CacheService service, CachingTaskImpl task) {
        this.service = service;
        this.task = task;
    }

    @Override
    public void handleEvent(CachingTaskProgressEvent event) {
        service.notifier.updateProgress(task);
    }
}
