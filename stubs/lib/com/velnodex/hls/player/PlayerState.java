// Stand-in for the server-side ad session vendor's SDK, which cannot be had: no ad server is reached.
// Written from this app's callers.
package com.velnodex.hls.player;

/** One report of the player to a session: its state and playhead. */
public class PlayerState {
    private final PlaybackState state;
    private final int playheadMs;

    public PlayerState(PlaybackState state, int playheadMs, boolean muted) {
        this.state = state;
        this.playheadMs = playheadMs;
    }

    public PlaybackState getState() {
        return state;
    }

    public int getPlayheadMs() {
        return playheadMs;
    }
}
