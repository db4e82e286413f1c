/*
 * Mirrors the state of one caching task from task data objects. applyData copies that data into
 * the fields, both at construction and later through the TaskEventProcessor, which the full
 * constructor registers for state-change and progress events. start and pause either send an
 * Intent to CacheService or evaluate a script call on the expression from getJsRef, depending on
 * enableBackgroundCaching. Listeners and processors live in the shared PlayerEventDispatcher,
 * keyed by this task. remove hands the task to its parent list.
 */
package app.cache.tasks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskLicense;
import com.valsafen.android.api.cache.CachingTaskStatus;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.api.event.cache.task.CachingTaskEventTypes;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.internal.cache.CacheService;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.PlayerEventDispatcher;
import app.timerange.TimeRange;
import app.timerange.TimeRangesImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class CachingTaskImpl implements CachingTask, InternalEventDispatcher<CachingTaskEvent> {
    private final String LOG_TAG = CachingTaskImpl.class.getSimpleName();

    private final CachingTaskListImpl parentList;
    private final CachingParameters cachingParameters;
    private final SourceDescription sourceDescription;
    private final String id;
    /**
     * These -1 defaults last only until applyData copies the data's values over them, and both
     * constructors call applyData.
     */
    private double duration = -1.0;
    private long bytes = -1;
    private CachingTaskStatus status = CachingTaskStatus.IDLE;
    /**
     * Starts as an empty range list, and applyData replaces it only when the data carries a
     * non-null cached array.
     */
    private TimeRangesImpl cachedTimeRanges = new TimeRangesImpl(new ArrayList<TimeRange>());
    private CachingTaskLicense licenseController;
    private double percentageCached = 0.0;
    private double secondsCached = 0.0;
    private long bytesCached = 0;
    /**
     * Chooses how start and pause travel: true sends an Intent to CacheService through
     * sendCommand, and false evaluates the script call directly.
     */
    private boolean enableBackgroundCaching = true;

    /**
     * Both stay null until setNotificationIds runs, which is what hasNotifications checks.
     */
    private Integer progressNotificationId = null, statusNotificationId = null;
    private final PlayerEventDispatcher playerEventDispatcher;
    private final JavaScriptBridge javaScript;

    /**
     * Builds a task from data alone. The dispatcher, bridge, source, parameters, parent list and
     * license controller stay null, and no event processor is registered, so later events do not
     * update this task.
     */
    public CachingTaskImpl(final CachingTaskData data) {
        this.playerEventDispatcher = null;
        this.javaScript = null;
        this.sourceDescription = null;
        this.cachingParameters = null;
        this.parentList = null;
        this.id = data.id;
        applyData(data);
    }

    @Override
    public long getBytes() {
        return bytes;
    }

    @Override
    public long getBytesCached() {
        return bytesCached;
    }

    @Override
    public TimeRanges getCached() {
        return cachedTimeRanges;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getJsRef() {
        // Script expression that resolves this task, e.g. id abc gives
        // valsafenCacheUtils.getCachingTaskForId('abc'); license and command calls build on this
        // string.
        return "valsafenCacheUtils.getCachingTaskForId(" + "'" + id + "'" + ")";
    }

    @Override
    public CachingParameters getParameters() {
        return cachingParameters;
    }

    @Override
    public double getPercentageCached() {
        return percentageCached;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public Integer getProgressNotificationId() {
        return progressNotificationId;
    }

    @Override
    public double getSecondsCached() {
        return secondsCached;
    }

    @Override
    public SourceDescription getSource() {
        return sourceDescription;
    }

    @Override
    public CachingTaskStatus getStatus() {
        return status;
    }

    @Override
    public Integer getStatusNotificationId() {
        return statusNotificationId;
    }

    @Override
    public CachingTaskLicense license() {
        return licenseController;
    }

    /**
     * Acts only while the task is LOADING; a call in any other status is ignored.
     */
    @Override
    public void pause() {
        if (status == CachingTaskStatus.LOADING) {
            if(enableBackgroundCaching) {
                sendCommand("pause");
            }
            else {
                pauseViaScript();
            }
        }
    }

    /**
     * The parent list sends the script-side remove and keeps this task staged, so findTask can
     * still resolve it.
     */
    @Override
    public void remove() {
        this.parentList.removeTask(this);
    }

    /**
     * Unlike pause, start sends its command whatever the current status is.
     */
    @Override
    public void start() {
        if (enableBackgroundCaching) {
            sendCommand("start");
        }
        else {
            startViaScript();
        }
    }

    /**
     * Public listeners go into the dispatcher's listener map, kept apart from the processor map
     * that the full constructor fills.
     */
    @Override
    public <T extends CachingTaskEvent> void addEventListener(EventType<T> type, EventListener<? super T> callback) {
        playerEventDispatcher.addHandler(this, type, callback, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public <T extends CachingTaskEvent> void removeEventListener(EventType<T> type, EventListener<? super T> callback) {
        playerEventDispatcher.removeListener(this, type, callback);
    }

    /**
     * Builds a task wired to the script side: a license controller, plus one processor shared by
     * state-change and progress events, so each such event re-applies the task data it carries.
     */
    public CachingTaskImpl(PlayerEventDispatcher playerEventDispatcher, JavaScriptBridge javaScript, SourceDescription sourceDescription, CachingParameters cachingParameters, CachingTaskListImpl parentList, CachingTaskData data) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.javaScript = javaScript;
        this.sourceDescription = sourceDescription;
        this.cachingParameters = cachingParameters;
        this.parentList = parentList;

        this.id = data.id;
        // getJsRef reads id, so id has to be assigned before this line.
        this.licenseController = new CachingTaskLicenseImpl(javaScript, getJsRef());
        TaskEventProcessor processor = new TaskEventProcessor(this);
        playerEventDispatcher.addHandler(this, CachingTaskEventTypes.CACHING_TASK_STATE_CHANGE, processor, playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, CachingTaskEventTypes.CACHING_TASK_PROGRESS, processor, playerEventDispatcher.eventProcessorsMap);
        applyData(data);
    }

    /**
     * Copies every numeric field unconditionally, while the cached ranges and the status may keep
     * their previous values.
     */
    public final void applyData(CachingTaskData data) {
        duration = data.duration;
        bytes = data.bytes;
        secondsCached = data.secondsCached;
        percentageCached = data.percentageCached;
        bytesCached = data.bytesCached;
        TimeRange[] cached = data.cached;
        // A null or absent array leaves the earlier ranges in place rather than clearing them.
        if (cached != null) {
            cachedTimeRanges = new TimeRangesImpl(Arrays.asList(cached));
        }
        try {
            // Upper-cases with Locale.ROOT so that, for example, "loading" maps to LOADING on any
            // device locale. A name with no matching constant keeps the previous status and is
            // only logged at debug level.
            status = CachingTaskStatus.valueOf(data.status.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
                Log.d(LOG_TAG, "Invalid caching task status");
            }
        }
    }

    /**
     * Asks CacheService to act on this task, passing the command word and the task id as the
     * extras cacheCommand and taskId. It uses the parent list's application context.
     */
    public final void sendCommand(final String command) {
        Context context = parentList.appContext;
        Intent intent = new Intent(context, CacheService.class);
        intent.putExtra("cacheCommand", command);
        intent.putExtra("taskId", id);
        context.startService(intent);
    }

    /**
     * Sets the ids of the notifications that show this task's status and progress
     * @param statusNotificationId id of notification with task status (state)
     * @param progressNotificationId id of notification with task progress
     */
    public void setNotificationIds(int statusNotificationId, int progressNotificationId) {
        this.statusNotificationId = statusNotificationId;
        this.progressNotificationId = progressNotificationId;
    }

    /**
     * True only after setNotificationIds has stored both ids.
     */
    public boolean hasNotifications() {
        return statusNotificationId != null && progressNotificationId != null;
    }

    /**
     * The result of the script evaluation is discarded through the no-op handler.
     */
    public void startViaScript() {
        String startCall = getJsRef() + ".start()";
        javaScript.evaluateJs(startCall, JavaScriptBridge.NOOP_HANDLER);
    }

    public void pauseViaScript() {
        String startCall = getJsRef() + ".pause()";
        javaScript.evaluateJs(startCall, JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public String toString() {
        return "CachingTaskImpl{" +
                "id='" + id + '\'' +
                ", status=" + status +
                ", cachedTimeRanges=" + cachedTimeRanges +
                ", secondsCached=" + secondsCached +
                ", percentageCached=" + percentageCached +
                ", duration=" + duration +
                ", bytes=" + bytes +
                ", bytesCached=" + bytesCached +
                '}';
    }

    /**
     * Two tasks are equal when they are of exactly this class and have the same id. A task with a
     * null id equals only itself. findTask's indexOf and the list's remove-by-value both rely on
     * this.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other == null || other.getClass() != CachingTaskImpl.class) return false;
        CachingTaskImpl otherTask = (CachingTaskImpl) other;
        if (otherTask.id == null) return false;
        return otherTask.id.equals(id);
    }
}
