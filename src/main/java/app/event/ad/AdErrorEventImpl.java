/*
 * Reports an ad failure. Alongside the usual type, date and ad, it keeps the text of the payload's
 * "message" field, which getError returns. FACTORY builds the event straight from the JavaScript
 * payload.
 */
package app.event.ad;

import app.ads.AdParser;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.json2.SafeJsonObject;
import app.js.events.EventContext;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdErrorEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

public class AdErrorEventImpl extends SingleAdEventBase<AdErrorEvent> implements AdErrorEvent {

    public final static EventFactory FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge javaScript, EventContext context, JSONObject jsonObject, EventDispatcher dispatcher) {
            SafeJsonObject json = new SafeJsonObject(jsonObject);
            // Unlike the other ad factories, this one reads the ad with org.json's optJSONObject,
            // which yields null when "ad" is absent or is not an object, and that null is what
            // AdParser.parseAd then receives; the message is read through the SafeJsonObject
            // wrapper.
            return new AdErrorEventImpl(context, EventTimeParser.dateFromJson(jsonObject), AdParser.parseAd(jsonObject.optJSONObject("ad")), json.getString("message"));
        }
    };

    private final String error;

    public AdErrorEventImpl(EventType type, Date date, Ad ad, String error){
        super(type, date, ad);
        this.error = error;
    }

    @Override
    public String getError() {
        return this.error;
    }
}
