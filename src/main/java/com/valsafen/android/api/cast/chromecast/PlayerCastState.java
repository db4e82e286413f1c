/*
 * Four cast states, from no device to connected, as Chromecast.getState reports them.
 */
package com.valsafen.android.api.cast.chromecast;

/**
 * Whether the player can cast, is connecting or is casting.
 */
public enum PlayerCastState {
    UNAVAILABLE,
    AVAILABLE,
    CONNECTING,
    CONNECTED
}
