/*
 * Names the three key systems by enum constant only, with no string form.
 */
package com.valsafen.android.api.tellezo;

/**
 * The key system a content protection integration serves.
 */
public enum KeySystemId {
    WIDEVINE,
    PLAYREADY,
    FAIRPLAY
}
