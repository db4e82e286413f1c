package com.valsafen.android.api.settings;

/**
 * The trust the player's requests are checked against; no caller reads it here.
 */
public interface SslSettings {
}
