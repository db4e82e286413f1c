/*
 * Ten failure reasons a CastError can carry, one constant per cause, from a cancelled request to
 * failed media loading.
 */
package com.valsafen.android.api.cast.chromecast;

/**
 * Why casting failed, as the page's cast sender reports it.
 */
public enum ErrorCode {
    CANCEL,
    TIMEOUT,
    API_NOT_INITIALIZED,
    INVALID_PARAMETER,
    EXTENSION_NOT_COMPATIBLE,
    EXTENSION_MISSING,
    RECEIVER_UNAVAILABLE,
    SESSION_ERROR,
    CHANNEL_ERROR,
    LOAD_MEDIA_FAILED
}
