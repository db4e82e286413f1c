/*
 * Passes each click on the full-screen player view to the wrapper's player-state handleClick; the
 * clicked view is not used.
 */
package app.learning.video.listeners;

import android.view.View;

import com.obnelia.artstation.learning.utils.video.FullScreenPlayerWrapper;

public final class FullScreenPlayerClickListener implements View.OnClickListener {
    public final FullScreenPlayerWrapper wrapper;

    public FullScreenPlayerClickListener(FullScreenPlayerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View view) {
        wrapper.playerState.handleClick();
    }
}
