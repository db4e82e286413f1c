/*
 * A state check plus enter and exit calls, none of which returns a result.
 */
package com.valsafen.android.api.pip;

/**
 * Puts a player view into picture-in-picture and takes it out again.
 */
public interface PiPManager {
    boolean isInPiP();

    void enterPiP();

    void exitPiP();
}
