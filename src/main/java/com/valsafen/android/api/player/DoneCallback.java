/*
 * Carries no result value; the call itself signals that the command has finished.
 */
package com.valsafen.android.api.player;

/**
 * Told when a command has been carried out.
 */
public interface DoneCallback {
    void handleResult();
}
