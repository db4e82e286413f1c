/*
 * An EventContext for cache events whose dispatcher is the general EventDispatcher; the
 * constructor forwards the type name, factory and JavaScript processor function name unchanged.
 */
package app.event.cache;

import app.js.events.EventContext;

import com.valsafen.android.api.event.EventDispatcher;

import com.valsafen.android.api.event.cache.CacheEvent;
import com.valsafen.android.internal.event.EventFactory;

public class CacheEventType<E extends CacheEvent<E>> extends EventContext<E, EventDispatcher> {

  public CacheEventType(
      String typeName, EventFactory<E, EventDispatcher> eventFactory, String jsProcessorFunc) {
    super(typeName, eventFactory, jsProcessorFunc);
  }
}
