/*
 * Declares teardown and a reaction to track mode changes for a text-track renderer.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

public interface TextTrackRendererInterface {
    void destroy();
    void handleTrackModeChange();
}
