/*
 * One update method per cached property, each taking just the new value; there are no getters
 * here.
 */
package player.listeners;

import com.valsafen.android.api.player.ReadyState;

/**
 * The player's cached state as the event processors and value callbacks update it.
 */
public interface PlayerStateTracker {
    void updateEnded(boolean ended);

    void updateError(String error);

    void updateMuted(boolean muted);

    void updatePaused(boolean paused);

    void updatePlaybackRate(double playbackRate);

    void updateReadyState(ReadyState readyState);

    void updateSeeking(boolean seeking);

    void updateVolume(double volume);
}
