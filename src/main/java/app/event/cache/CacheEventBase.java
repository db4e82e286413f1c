/*
 * Abstract base for cache events that forwards the event type and time to EventBase and adds no
 * state.
 */
package app.event.cache;

import app.js.events.EventBase;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.CacheEvent;

import java.util.Date;

public abstract class CacheEventBase<E extends CacheEvent<E>> extends EventBase<E> implements CacheEvent<E> {

  public CacheEventBase(EventType<E> type, Date currentTime) {
    super(type, currentTime);
  }
}
