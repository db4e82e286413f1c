/*
 * Checked exception holding only a message, which is set once at construction.
 */
package com.valsafen.android.api.error;

/**
 * An error the player reported, read from the page's error object.
 */
public class ValsaFenException extends Exception {
    private final String message;

    public ValsaFenException(String message) {
        this.message = message;
    }

    /**
     * Needed because the implicit super() passes no message to Throwable.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
