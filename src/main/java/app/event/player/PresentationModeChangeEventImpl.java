/*
 * Turns a presentation-mode change reported over the bridge into an event carrying a
 * PresentationMode value. The factory reads the mode text from the payload and looks it up among
 * the PresentationMode constants. It keeps the type from the context argument, together with the
 * parsed timestamp.
 */
package app.event.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PresentationModeChange;
import com.valsafen.android.api.player.PresentationMode;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import app.json2.SafeJsonObject;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.EventContext;
import java.util.Date;
import org.json.JSONObject;

public class PresentationModeChangeEventImpl extends AbstractPlayerEvent<PresentationModeChange> implements PresentationModeChange {

    public static final PlayerEventFactory<PresentationModeChange> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JavaScriptBridge bridge, EventContext context, JSONObject data, EventDispatcher eventDispatcher) {
            EventDispatcher playerEventDispatcher = (EventDispatcher) eventDispatcher;

            SafeJsonObject json = new SafeJsonObject(data);

            final String presentationModeString = json.getString("presentationMode");

            // INLINE is the fallback: if the payload text matches no constant, the event reports
            // INLINE instead of failing.
            PresentationMode presentationMode = PresentationMode.INLINE;
            // Each constant's getMode text is compared ignoring case, and the break makes the
            // first match win. Text that differs from a constant's mode only in letter case still
            // selects that constant. A null string matches nothing, because equalsIgnoreCase
            // returns false for null, so it also ends at INLINE.
            for (PresentationMode pm : PresentationMode.values()) {
                if (pm.getMode().equalsIgnoreCase(presentationModeString)) {
                    presentationMode = pm;
                    break;
                }
            }
            return new PresentationModeChangeEventImpl(
                    (EventType<PresentationModeChange>) context,
                    EventTimeParser.dateFromJson(data),
                    presentationMode
            );
        }
    };

    /**
     * Never null when built by the factory, because the lookup starts from INLINE.
     */
    private final PresentationMode presentationMode;

    public PresentationModeChangeEventImpl(EventType<PresentationModeChange> type, Date date, PresentationMode presentationMode) {
        super(type, date);
        this.presentationMode = presentationMode;
    }

    @Override
    public PresentationMode getPresentationMode() {
        return presentationMode;
    }
}
