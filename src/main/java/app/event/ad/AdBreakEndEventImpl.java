/*
 * Marks the end of an ad break and is built the same way as the begin event. The date comes from
 * the whole payload, the break comes from its nested "ad" object through
 * EventJsonHelper.parseAdBreak, and AdBreakEventImpl keeps the result for getAdBreak.
 */
package app.event.ad;

import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;
import app.event.EventJsonHelper;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBreakEndEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class AdBreakEndEventImpl extends AdBreakEventImpl<AdBreakEndEvent> implements AdBreakEndEvent {

    public final static EventFactory<AdBreakEndEvent, Ads> FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge javaScript, EventContext context, JSONObject jsonObject, EventDispatcher dispatcher) {
            Ads ads = (Ads) dispatcher;
            JSONObject adBreakJson = new SafeJsonObject(jsonObject).getNestedObject("ad");
            // The context argument becomes the event type, so listeners registered on that same
            // context object receive this event.
            return new AdBreakEndEventImpl(context, EventTimeParser.dateFromJson(jsonObject), EventJsonHelper.parseAdBreak(new SafeJsonObject(adBreakJson)));
        }
    };

    public AdBreakEndEventImpl(EventType type, Date date, AdBreak adBreak){
        super(type, date, adBreak);
    }
}
