package com.valsafen.android.api.event.vr;

/**
 * Fired when the VR direction has changed.
 */
public interface DirectionChangeEvent extends VREvent<DirectionChangeEvent> {
}
