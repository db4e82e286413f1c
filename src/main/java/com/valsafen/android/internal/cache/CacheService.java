/*
 * Runs each caching command intent, which names a task id and a start or pause command, against
 * the shared cache. Until the cache reports initialised, intents are queued and later replayed by
 * onCacheInitialised. Started tasks join a set that keeps their progress and state listeners from
 * being attached twice.
 */
package com.valsafen.android.internal.cache;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.cache.tasks.CacheInitListener;
import app.cache.tasks.CachingTaskImpl;
import app.cache.tasks.TaskProgressListener;
import app.cache.tasks.TaskStateListener;
import media.download.notification.DownloadNotifier;

import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.cache.CacheStatus;
import com.valsafen.android.api.event.cache.CacheEventTypes;
import com.valsafen.android.api.event.cache.task.CachingTaskEventTypes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the caching tasks' start and pause commands in the background. A started task shows its
 * progress in the foreground notification until it stops loading; commands that arrive before the
 * cache is initialised wait for it.
 */
public class CacheService extends Service {
    public Cache cache;
    public DownloadNotifier notifier;
    /**
     * Kept in order of first start; this class never removes a task, so a paused task restarted
     * later gets no second pair of listeners.
     */
    private final Set<CachingTaskImpl> activeTasks = new LinkedHashSet<>();
    private final List<Intent> waitingCommands = new ArrayList<>();

    /**
     * Hands out the live set itself, not a copy.
     */
    public static Set<CachingTaskImpl> getActiveTasks(CacheService service) {
        return service.activeTasks;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = new DownloadNotifier(this);
        cache = ValsaFenGlobal.getSharedInstance(this).getCache();
        if (cache.getStatus() != CacheStatus.INITIALISED) {
            cache.addEventListener(CacheEventTypes.CACHE_STATE_CHANGE, new CacheInitListener(this));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (cache.getStatus() == CacheStatus.INITIALISED) {
            runCommand(intent);
        } else {
            waitingCommands.add(intent);
        }
        // With START_NOT_STICKY, a service killed by the system is not restarted with a null
        // intent.
        return START_NOT_STICKY;
    }

    public void onCacheInitialised() {
        // Iterates over a copy and clears afterwards, so each queued command runs once, in arrival
        // order.
        for (Intent intent : new ArrayList<>(waitingCommands)) {
            runCommand(intent);
        }
        waitingCommands.clear();
    }

    private void runCommand(Intent intent) {
        // An id that matches no task makes the command a no-op.
        CachingTaskImpl task = (CachingTaskImpl) cache.getTasks().getTaskById(intent.getStringExtra("taskId"));
        if (task == null) {
            return;
        }
        // The constant is compared first, so a missing extra matches neither branch and nothing
        // happens.
        if ("start".equals(intent.getStringExtra("cacheCommand"))) {
            // Two ids are allocated once per task and kept, so restarts reuse the same
            // notifications.
            if (!task.hasNotifications()) {
                task.setNotificationIds(notifier.allocateNotificationId(), notifier.allocateNotificationId());
            }
            // add returns false for a task already present, which skips attaching its listeners
            // again.
            if (activeTasks.add(task)) {
                TaskProgressListener progressListener = new TaskProgressListener(this, task);
                task.addEventListener(CachingTaskEventTypes.CACHING_TASK_PROGRESS, progressListener);
                task.addEventListener(CachingTaskEventTypes.CACHING_TASK_STATE_CHANGE, new TaskStateListener(this, task, progressListener));
            }
            startForeground(task.getProgressNotificationId(), notifier.buildProgressNotification(task));
            task.startViaScript();
        } else if ("pause".equals(intent.getStringExtra("cacheCommand"))) {
            task.pauseViaScript();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
