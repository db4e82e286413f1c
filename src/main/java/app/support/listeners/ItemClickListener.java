/*
 * Forwards a click on a photo item to a callback, passing the item's position as the holder
 * reports it at the moment of the click.
 */
package app.support.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 click;

    public final ImageViewHolder holder;

    @Override
    public final void onClick(View it) {
        // Reads the position on each click, so the callback gets the current position rather than
        // one captured when the listener was created.
        click.invoke(holder.getAdapterPosition());
    }

    public ItemClickListener(Function1 click, ImageViewHolder holder) {
        this.click = click;
        this.holder = holder;
    }
}
