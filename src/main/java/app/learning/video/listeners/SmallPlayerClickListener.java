/*
 * Passes each click on the small player view to the wrapper's player-state handleClick; the
 * clicked view is not used.
 */
package app.learning.video.listeners;

import android.view.View;

import com.obnelia.artstation.learning.utils.video.SmallPlayerWrapper;

public final class SmallPlayerClickListener implements View.OnClickListener {
    public final SmallPlayerWrapper wrapper;

    public SmallPlayerClickListener(SmallPlayerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View view) {
        wrapper.playerState.handleClick();
    }
}
