package com.valsafen.android.api.event.vr;

/**
 * Fired when the VR state has changed.
 */
public interface StateChangeEvent extends VREvent<StateChangeEvent> {
}
