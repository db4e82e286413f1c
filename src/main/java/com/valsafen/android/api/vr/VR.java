/*
 * State is read-only here, while direction, stereo and field of view each have a setter; listeners
 * register for VR events through the inherited dispatcher.
 */
package com.valsafen.android.api.vr;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.vr.VREvent;

/**
 * The player's VR settings: viewing direction, stereo mode and field of view.
 */
public interface VR extends EventDispatcher<VREvent> {
    VRDirection getDirection();

    void setDirection(VRDirection direction);

    VRState getState();

    boolean getStereo();

    void setStereo(boolean stereo);

    double getVerticalFOV();

    void setVerticalFOV(double verticalFOV);
}
