/*
 * Builds the cache state-change event from JSON. The factory reads only the event time from the
 * JSON and uses the event context as the event type. The event carries nothing beyond what
 * CacheEventBase holds.
 */
package app.event.cache;

import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.CacheStateChangeEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class CacheStateChangeEventImpl extends CacheEventBase<CacheStateChangeEvent> implements CacheStateChangeEvent {

  /**
   * The name of the JavaScript function for this event, kept as a string; nothing in this class
   * reads it.
   */
  public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.cache_StateChangeEvent_processor";

  /**
   * Because the constructor is private, this is the only way to build the event; the bridge and
   * dispatcher arguments go unused.
   */
  public static final EventFactory<CacheStateChangeEvent, Cache> FACTORY =
      new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject jsonObject,
            EventDispatcher dispatcher) {
          return new CacheStateChangeEventImpl(
              eventContext,
              EventTimeParser.dateFromJson(jsonObject)
          );
        }
      };

  private CacheStateChangeEventImpl(EventType<CacheStateChangeEvent> type, Date currentTime) {
    super(type, currentTime);
  }
}
