/*
 * Turns an ad third-quartile notification that arrives as JSON into an event object. FACTORY reads
 * the event time from the JSON and parses the nested "ad" object into an Ad. It passes both, with
 * the event context as the event type, to the private constructor, which hands them to
 * SingleAdEventBase.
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
import com.valsafen.android.api.event.ads.AdThirdQuartileEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class AdThirdQuartileEventImpl extends SingleAdEventBase<AdThirdQuartileEvent> implements AdThirdQuartileEvent {

  /**
   * Because the constructor is private, this factory is the only way to build these events; it
   * uses neither the bridge nor the dispatcher.
   */
  public static final EventFactory<AdThirdQuartileEvent, Ads> FACTORY =
      new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject jsonObject,
            EventDispatcher target) {
          return new AdThirdQuartileEventImpl(
              eventContext,
              EventTimeParser.dateFromJson(jsonObject),
              AdParser.parseAd(new SafeJsonObject(jsonObject).getNestedObject("ad"))
          );
        }
      };

  private AdThirdQuartileEventImpl(
      EventType<AdThirdQuartileEvent> type, Date currentTime, Ad ad
  ) {
    super(type, currentTime, ad);
  }
}
