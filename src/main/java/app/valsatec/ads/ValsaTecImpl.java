/*
 * Exposes the ValsaTec API for one player. The constructor builds an Ads object from the player
 * and the JavaScript bridge, and getAds hands it out. Listener registration and removal go
 * straight to the player's own PlayerEventDispatcher, so the listeners are kept in that shared
 * dispatcher, with this object given as the dispatcher they belong to.
 */
package app.valsatec.ads;

import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.js.events.PlayerEventDispatcher;
import player.listeners.PlayerImpl;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecResponseEvent;
import com.valsafen.android.api.valsatec.ValsaTec;
import com.valsafen.android.api.valsatec.ads.ValsaTecAds;
import com.valsafen.android.internal.event.InternalEventDispatcher;

public class ValsaTecImpl implements ValsaTec, InternalEventDispatcher<ValsaTecResponseEvent> {

    /**
     * Fixed reference string that getJsRef returns for every instance.
     */
    private static final String PLAYER_VALSATEC_JS = "player.valsaTec";

    private Ads ads;
    /**
     * Taken from the player once in the constructor; every listener call goes through it.
     */
    private final PlayerEventDispatcher playerEventDispatcher;

    public ValsaTecImpl(PlayerImpl player, JavaScriptBridge javaScriptBridge) {
        this.playerEventDispatcher = player.getPlayerEventDispatcher();
        ads = new Ads(player, javaScriptBridge);
    }

    @Override
    public <T extends ValsaTecResponseEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        this.playerEventDispatcher.addHandler(this, type, listener, this.playerEventDispatcher.eventListenersMap);
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public <T extends ValsaTecResponseEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.removeListener(this, eventType, eventListener);
    }

    @Override
    public ValsaTecAds getAds() {
        return ads;
    }

    @Override
    public String getJsRef() {
        return PLAYER_VALSATEC_JS;
    }
}
