/*
 * Provides a DoneCallback whose handleResult ignores the completion signal.
 */
package com.valsafen.android.api.player;

public final class DoneCallback$1 implements DoneCallback {

    @Override
    public void handleResult() {
        // Do nothing
    }
}
