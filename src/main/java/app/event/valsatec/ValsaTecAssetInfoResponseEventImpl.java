/*
 * Builds the asset info response event from the page's JSON; it keeps only the event type and the
 * time that EventTimeParser reads from the JSON.
 */
package app.event.valsatec;

import app.js.events.EventContext;
import app.valsatec.ads.ValsaTecImpl;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAssetInfoResponseEvent;
import com.valsafen.android.internal.valsatec.ValsaTecEventFactory;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import org.json.JSONObject;

import java.util.Date;

/**
 * The service answered an asset info request.
 */
public class ValsaTecAssetInfoResponseEventImpl extends ValsaTecEventBase<ValsaTecAssetInfoResponseEvent> implements ValsaTecAssetInfoResponseEvent {
    /**
     * Holds no state, so the single static factory is reused for every response event.
     */
    public static final ValsaTecEventFactory<ValsaTecAssetInfoResponseEvent> FACTORY = new ValsaTecEventFactory<ValsaTecAssetInfoResponseEvent>() {
        @Override
        public Event<ValsaTecAssetInfoResponseEvent> createEvent(JavaScriptBridge bridge, EventContext eventContext, JSONObject json, ValsaTecImpl valsaTec) {
            return new ValsaTecAssetInfoResponseEventImpl(eventContext, EventTimeParser.dateFromJson(json));
        }
    };

    /**
     * Type and time go to ValsaTecEventBase unchanged; the event holds no fields of its own.
     */
    public ValsaTecAssetInfoResponseEventImpl(EventType<ValsaTecAssetInfoResponseEvent> type, Date date) {
        super(type, date);
    }
}
