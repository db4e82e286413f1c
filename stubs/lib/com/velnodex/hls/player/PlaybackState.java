// Stand-in for the server-side ad session vendor's SDK, which cannot be had: no ad server is reached.
// Written from this app's callers.
package com.velnodex.hls.player;

/** What the player reports to a session. */
public enum PlaybackState {
    PLAYING,
    PAUSED,
    STOPPED,
    PLAYHEAD_UPDATE
}
