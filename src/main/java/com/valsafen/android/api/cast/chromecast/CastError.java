/*
 * Immutable error value: the constructor sets both fields once and the getters return them
 * unchanged, with no checks, so nothing stops a null code when the cause is unknown.
 */
package com.valsafen.android.api.cast.chromecast;

/**
 * A casting error: its code, when known, and its description.
 */
public class CastError {
    private final ErrorCode errorCode;
    private final String description;

    public CastError(ErrorCode errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }
}
