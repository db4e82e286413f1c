package com.valsafen.android.api.event.vr;

/**
 * Fired when the VR stereo has changed.
 */
public interface StereoChangeEvent extends VREvent<StereoChangeEvent> {
}
