/*
 * Mirrors the page's cache object. Commands are JS strings under valsafenCacheUtils.cache sent
 * through the bridge, and the status field is filled by one status query at construction and by
 * every state change event after that. The status processor and the listeners sit in the shared
 * dispatcher's separate processor and listener maps.
 */
package app.cache;

import android.content.Context;

import app.cache.tasks.CachingTaskListImpl;
import app.event.EventJsonHelper;
import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonObject;

import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.cache.CacheStatus;
import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.cache.CachingTaskList;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.CacheEvent;
import com.valsafen.android.api.event.cache.CacheEventTypes;
import com.valsafen.android.api.event.cache.CacheStateChangeEvent;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

/**
 * The cache of the page's cache helper. Its status is read from the page's cache when it attaches,
 * then follows the page's state change events, and its tasks are the page's caching tasks. The
 * player global makes the process's one, on its global-only page.
 */
public class CacheImpl implements Cache, InternalEventDispatcher<CacheEvent> {
    private static final String CACHE_JS = "valsafenCacheUtils.cache";

    private final JavaScriptBridge javaScript;
    private final PlayerEventDispatcher playerEventDispatcher;
    private final CachingTaskListImpl tasks;
    /**
     * Stays UNINITIALISED until either the status query answers or a state change arrives.
     */
    private CacheStatus status = CacheStatus.UNINITIALISED;

    public CacheImpl(JavaScriptBridge javaScript, PlayerEventDispatcher playerEventDispatcher, Context appContext) {
        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
        // The tasks list is given the JS expression valsafenCacheUtils.cache.tasks, so it
        // addresses the task list under the same page object.
        this.tasks = new CachingTaskListImpl(javaScript, playerEventDispatcher, appContext, CACHE_JS + ".tasks");
        playerEventDispatcher.addHandler(this, CacheEventTypes.CACHE_STATE_CHANGE, new EventProcessor<CacheStateChangeEvent>() {
            @Override
            public void handle(CacheStateChangeEvent event, SafeJsonObject json) {
                // Locale.ROOT keeps the case mapping fixed: under a Turkish default locale,
                // "uninitialised" would upper-case its i's to dotted İ and valueOf would find no
                // constant. An unknown name throws IllegalArgumentException.
                status = CacheStatus.valueOf(json.getString("status").toUpperCase(java.util.Locale.ROOT));
            }
        }, playerEventDispatcher.eventProcessorsMap);
        // A page cache that is ready from the start sends no state change, so its status is read
        // once; the page answers with a JSON string, quotes and all.
        javaScript.evaluateJs(CACHE_JS + ".status", value ->
                status = CacheStatus.valueOf(value.replace("\"", "").toUpperCase(java.util.Locale.ROOT)));
    }

    /**
     * Returns whichever update arrived last; a query answer of "uninitialised" in quotes is
     * unquoted and upper-cased to UNINITIALISED, and a later state change overwrites it.
     */
    @Override
    public CacheStatus getStatus() {
        return status;
    }

    @Override
    public CachingTaskList getTasks() {
        return tasks;
    }

    @Override
    public void createTask(SourceDescription source, CachingParameters parameters) {
        // Builds valsafenCacheUtils.cache.createTask(sourceJson, parametersJson) with both
        // arguments as JSON literals; the page's result is discarded, so nothing comes back to the
        // caller.
        javaScript.evaluateJs(CACHE_JS + ".createTask(" + EventJsonHelper.toJson(source) + ", "
                + EventJsonHelper.toJson(parameters) + ")", JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public <T extends CacheEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // Listeners are kept in the dispatcher's listener map, apart from the processor map that
        // holds the status handler.
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public <T extends CacheEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeListener(this, type, listener);
    }

    @Override
    public String getJsRef() {
        // The same expression prefixes the status query and createTask, so it names this cache on
        // the page.
        return CACHE_JS;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }
}
