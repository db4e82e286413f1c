/*
 * Sends a middle cover's click to the callback the holder exposes.
 */
package app.learning.cover;

import android.view.View;

/**
 * Reports a click on a middle cover as "Click" with the holder's position at click time, through the
 * holder's own callback.
 */
public final class ContinueWatchingRootClickListener implements View.OnClickListener {
    public final MiddleCoverViewHolder holder;

    public ContinueWatchingRootClickListener(MiddleCoverViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback is fetched from the holder at each click, not stored here, so a callback
        // set on the holder later is the one that runs.
        holder.getOnItemClicked().invoke("Click", holder.getAdapterPosition());
    }
}
