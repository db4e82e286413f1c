/*
 * Maps a player state to View visibility constants for the controls binding.
 */
package app.player.events;

import android.view.View;

/**
 * Visibility of the player controls that follow the state object as a whole.
 */
public final class PlayerStateVisibility {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private PlayerStateVisibility() {
    }

    /** Shown while there is a state to control. */
    public static int forState(PlayerState2 state) {
        return state != null ? View.VISIBLE : View.GONE;
    }

    /** The subtitles button shows while subtitles can be chosen. */
    public static int getSubtitlesVisibility(PlayerState2 state) {
        // A null state hides the button too, just as forState hides its views.
        return state != null && state.isSubtitlesActive.get() ? View.VISIBLE : View.GONE;
    }
}
