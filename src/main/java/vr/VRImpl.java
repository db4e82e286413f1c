/*
 * Keeps the VR settings on the Java side and writes each change to the JavaScript player's
 * player.vr object, while registering listeners through the shared player event dispatcher. The
 * getters return the values last stored in this object and do not read them back from JavaScript.
 * setDirection and setVerticalFOV ignore invalid input before either storing or sending it, while
 * setStereo always sends its value.
 */
package vr;

import app.js.events.PlayerEventDispatcher;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.event.EventJsonHelper;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.VREvent;
import com.valsafen.android.api.vr.VR;
import com.valsafen.android.api.vr.VRDirection;
import com.valsafen.android.api.vr.VRState;
import com.valsafen.android.internal.event.InternalEventDispatcher;

public class VRImpl implements VR, InternalEventDispatcher<VREvent> {
    private String PLAYER_VR_JS;
    private PlayerEventDispatcher playerEventDispatcher;
    private JavaScriptBridge javaScript;
    private VRState state;
    private VRDirection direction;
    private boolean stereo;
    private double verticalFOV;

    public VRImpl(JavaScriptBridge javaScript, PlayerEventDispatcher playerEventDispatcher) {
        this.PLAYER_VR_JS = "player.vr";
        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
    }

    @Override
    public <T extends VREvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // Listeners go into the dispatcher's shared listener map, keyed by this object.
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public VRDirection getDirection() {
        return direction;
    }

    @Override
    public String getJsRef() {
        return PLAYER_VR_JS;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public VRState getState() {
        return state;
    }

    @Override
    public boolean getStereo() {
        return stereo;
    }

    @Override
    public double getVerticalFOV() {
        return verticalFOV;
    }

    @Override
    public <T extends VREvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeListener(this, type, listener);
    }

    @Override
    public void setDirection(VRDirection direction) {
        // A null direction is ignored, so the previous direction is kept and nothing is sent.
        if (direction == null) {
            return;
        }
        this.direction = direction;
        // The direction is serialized to JSON and assigned in script, for example
        // player.vr.direction = {...}.
        javaScript.evaluateJs(PLAYER_VR_JS + ".direction = " + EventJsonHelper.toJson(direction), JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public void setStereo(boolean stereo) {
        // Uses loadJs instead of evaluateJs; the boolean is appended as text, giving
        // player.vr.stereo = true, and the field is updated after the script is sent.
        javaScript.loadJs(PLAYER_VR_JS + ".stereo = " + stereo);
        this.stereo = stereo;
    }

    @Override
    public void setVerticalFOV(double verticalFOV) {
        // Only 0 to 180 inclusive is accepted; 190 is ignored, while 90 stores 90.0 and sends
        // player.vr.verticalFOV = 90.0.
        if (verticalFOV < 0 || verticalFOV > 180) {
            return;
        }
        this.verticalFOV = verticalFOV;
        javaScript.evaluateJs(PLAYER_VR_JS + ".verticalFOV = " + verticalFOV, JavaScriptBridge.NOOP_HANDLER);
    }
}
