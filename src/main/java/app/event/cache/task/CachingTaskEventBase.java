/*
 * Abstract base for caching-task events that passes type and time up to CacheEventBase, and it
 * shares one JavaScript processor function name for all of them.
 */
package app.event.cache.task;

import app.event.cache.CacheEventBase;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;

import java.util.Date;

public abstract class CachingTaskEventBase<E extends CachingTaskEvent<E>> extends CacheEventBase<E>
    implements CachingTaskEvent<E> {

  public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.cachingtask_Event_processor";

  public CachingTaskEventBase(EventType<E> type, Date currentTime) {
    super(type, currentTime);
  }

}
