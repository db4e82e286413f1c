/*
 * Turns a click on a full-width category cover into a call of the adapter's Kotlin callback, with
 * an action name and the row index.
 */
package app.learning.cover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

/**
 * Reports a click on the row in CategoryCoverFullWidthViewHolder as "Click" with the holder's position at click time.
 */
public final class ContinueWatchingNestedClickListener implements View.OnClickListener {
    public final Function2<? super String, ? super Integer, ?> onItemClicked;

    public final RecyclerView.ViewHolder holder;

    public ContinueWatchingNestedClickListener(Function2<? super String, ? super Integer, ?> onItemClicked, RecyclerView.ViewHolder holder) {
        this.onItemClicked = onItemClicked;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so a moved row reports its current index; a holder
        // without a position passes -1 (NO_POSITION).
        onItemClicked.invoke("Click", holder.getAdapterPosition());
    }
}
