/*
 * Turns an ad-midpoint notification that arrives as JSON into an event object. FACTORY reads the
 * event time from the JSON and parses the nested "ad" object into an Ad. It passes both to the
 * private constructor, with the event context as the event type, and SingleAdEventBase stores
 * them.
 */
package app.event.ad;

import app.ads.AdParser;
import app.js.events.EventContext;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdMidpointEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class AdMidpointEventImpl extends SingleAdEventBase<AdMidpointEvent> implements AdMidpointEvent {

  /**
   * Because the constructor is private, this factory is the only way to create these events; it
   * ignores the bridge and dispatcher arguments.
   */
  public static final EventFactory<AdMidpointEvent, Ads> FACTORY =
      new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject jsonObject,
            EventDispatcher target) {
          return new AdMidpointEventImpl(
              eventContext,
              EventTimeParser.dateFromJson(jsonObject),
              AdParser.parseAd(new SafeJsonObject(jsonObject).getNestedObject("ad"))
          );
        }
      };

  private AdMidpointEventImpl(
      EventType<AdMidpointEvent> type, Date currentTime, Ad ad
  ) {
    super(type, currentTime, ad);
  }
}
