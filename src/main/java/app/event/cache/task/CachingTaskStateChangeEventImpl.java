/*
 * Builds the caching-task state-change event from JSON. The factory reads only the event time and
 * uses the event context as the type. No state value is read from the JSON or kept on the event.
 */
package app.event.cache.task;

import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskStateChangeEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class CachingTaskStateChangeEventImpl extends CachingTaskEventBase<CachingTaskStateChangeEvent> implements
    CachingTaskStateChangeEvent {

  /**
   * The private constructor makes this factory the only creator; its bridge and cachingTask
   * arguments are ignored.
   */
  public static final EventFactory<CachingTaskStateChangeEvent, CachingTask> FACTORY =
      new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject jsonObject,
            EventDispatcher cachingTask) {
          return new CachingTaskStateChangeEventImpl(
              eventContext,
              EventTimeParser.dateFromJson(jsonObject)
          );
        }
      };

  private CachingTaskStateChangeEventImpl(EventType<CachingTaskStateChangeEvent> type, Date currentTime) {
    super(type, currentTime);
  }
}
