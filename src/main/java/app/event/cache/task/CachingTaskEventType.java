/*
 * An EventContext for caching-task events whose dispatcher is a CachingTaskImpl; it forwards the
 * type name, factory and processor function name unchanged.
 */
package app.event.cache.task;

import app.cache.tasks.CachingTaskImpl;
import app.js.events.EventContext;

import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.internal.event.EventFactory;

public class CachingTaskEventType<E extends CachingTaskEvent<E>> extends EventContext<E, CachingTaskImpl> {

  public CachingTaskEventType(String typeName,
      EventFactory<E, CachingTaskImpl> eventFactory, String jsProcessorFunc) {
    super(typeName, eventFactory, jsProcessorFunc);
  }
}
