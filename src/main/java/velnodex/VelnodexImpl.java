/*
 * Connects the player to a Velnodex session controller: it passes new sources to a
 * VelnoDexSourcePreProcessor, exposes that controller's active session, and ends the session on
 * release. Listeners are kept in this class's own map keyed by event type rather than in the
 * player event dispatcher, and addEventListener and removeEventListener maintain it. The
 * controller is given this object as its session callback, and when it reports that session setup
 * is done, onSessionInitDone builds a SESSIONCHANGED event and delivers it to the listeners
 * registered for that type.
 */
package velnodex;

import app.ads.velnodex.VelnoDexSourcePreProcessor;
import app.js.events.EventContext;
import app.js.events.PlayerEventDispatcher;
import app.event.velnodex.VelnodexSessionChangedEvent;
import com.velsarix.sdk.internal.util.EventTimeParser;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import player.listeners.PlayerImpl;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.velnodex.SessionChangedEvent;
import com.valsafen.android.api.event.velnodex.VelnodexEvent;
import com.valsafen.android.api.event.velnodex.VelnodexEventTypes;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.velnodex.Velnodex;
import com.valsafen.android.internal.ads.velnodex.session.VelnoDexSessionCallback;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.velnodex.android.hls.analytic.Session;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Velnodex.
 */
public class VelnodexImpl implements Velnodex,
        InternalEventDispatcher<VelnodexEvent>,
        AsyncSourceChangePreProcessor,
        VelnoDexSessionCallback {
    private static final String PLAYER_VELNODEX_JS = "player.velnodex";
    private JavaScriptBridge javaScript;
    private PlayerEventDispatcher playerEventDispatcher;
    private VelnoDexSourcePreProcessor velnoDexController;

    // event listeners per event type
    private Map<EventType, ArrayList<EventListener>> listeners = new HashMap<>();

    public VelnodexImpl(JavaScriptBridge javaScript, PlayerImpl player) {
        this.javaScript = javaScript;
        this.playerEventDispatcher = player.getPlayerEventDispatcher();
        // Passing this as the callback is how onSessionInitDone gets called.
        this.velnoDexController = new VelnoDexSourcePreProcessor(javaScript, player, this);
    }

    public void release() {
        velnoDexController.endSession();
    }

    @Override
    public <T extends VelnodexEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // The list for a type is created on first use; adding the same listener twice stores it
        // twice, so it is then notified twice.
        if (listeners.get(type) == null) {
            listeners.put(type, new ArrayList<EventListener>());
        }

        listeners.get(type).add(listener);
    }

    @Override
    public Session getActiveSession() {
        // The session comes from the controller; this class keeps no session of its own.
        return velnoDexController.getSession();
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public void handleNewSource(SourceDescription source, RequestCallback<SourceDescription> callback) {
        // Source changes are handed to the controller unchanged together with the caller's
        // callback.
        velnoDexController.handleNewSource(source, callback);
    }

    @Override
    public void onSessionInitDone(Session.State state) {
        ArrayList<EventListener> sessionchanged = listeners.get(VelnodexEventTypes.SESSIONCHANGED);
        // No event object is built when no SESSIONCHANGED listener is registered.
        if (sessionchanged != null && sessionchanged.size() > 0) {
            JSONObject event = new JSONObject();
            try {
                // The event carries the time of notification; if the put fails, the event is still
                // sent without a date.
                event.put("date", EventTimeParser.format(new Date()));
            } catch (JSONException e) {
                // ignore
            }

            // The event is created from the SESSIONCHANGED type, passed as the context, and the
            // JSON holding only the date; the first and last factory arguments are null.
            SessionChangedEvent sessionChangedEvent = (SessionChangedEvent) VelnodexSessionChangedEvent.FACTORY.createEvent(null,
                    (EventContext) VelnodexEventTypes.SESSIONCHANGED, event, null);
            for (EventListener listener : sessionchanged) {
                //noinspection unchecked
                listener.handleEvent(sessionChangedEvent);
            }
        }
    }

    @Override
    public <T extends VelnodexEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        // List.remove drops only the first matching entry, so a listener added twice stays
        // registered once; a type with no list is ignored.
        List eventListeners = listeners.get(type);
        if (eventListeners != null) {
            eventListeners.remove(listener);
        }
    }

    @Override
    public String getJsRef() {
        return PLAYER_VELNODEX_JS;
    }
}
