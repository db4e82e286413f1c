/*
 * Builds the caching-task progress event from JSON. The factory takes only the event time from the
 * JSON and uses the event context as the type. No progress figures are read or stored by this
 * code.
 */
package app.event.cache.task;

import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskProgressEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class CachingTaskProgressEventImpl extends CachingTaskEventBase<CachingTaskProgressEvent> implements
    CachingTaskProgressEvent {

  /**
   * The private constructor leaves this factory as the only creator; its bridge and cachingTask
   * arguments are not used.
   */
  public static final EventFactory<CachingTaskProgressEvent, CachingTask> FACTORY =
      new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject jsonObject,
            EventDispatcher cachingTask) {
          return new CachingTaskProgressEventImpl(
              eventContext,
              EventTimeParser.dateFromJson(jsonObject)
          );
        }
      };

  private CachingTaskProgressEventImpl(EventType<CachingTaskProgressEvent> type, Date currentTime) {
    super(type, currentTime);
  }
}
