/*
 * Signals that a single ad has loaded. FACTORY creates the event from the JavaScript payload,
 * taking the time from the top-level object and the ad from the nested "ad" object through
 * AdParser; the constructor passes all three values to SingleAdEventBase.
 */
package app.event.ad;

import app.ads.AdParser;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdLoadedEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class AdLoadedEventImpl extends SingleAdEventBase<AdLoadedEvent> implements AdLoadedEvent {

    public final static EventFactory<AdLoadedEvent, Ads> FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge javaScript, EventContext context, JSONObject jsonObject, EventDispatcher dispatcher) {
            Ads ads = (Ads) dispatcher;
            SafeJsonObject json = new SafeJsonObject(jsonObject);
            // The context passed in is stored as the event type, which later selects the handlers
            // registered for it.
            return new AdLoadedEventImpl(context, EventTimeParser.dateFromJson(jsonObject), AdParser.parseAd(json.getNestedObject("ad")));
        }
    };

    public AdLoadedEventImpl(EventType type, Date date, Ad ad){
        super(type, date, ad);
    }
}
