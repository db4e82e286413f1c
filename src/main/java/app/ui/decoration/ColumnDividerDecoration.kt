/*
 * Keeps the standard divider offsets and widens the left inset of the first spanCount adapter
 * positions by the divider's width.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

class ColumnDividerDecoration(
    var spanCount: Int?,
    context: Context,
    orientation: Int
) : BaseDividerDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With spanCount 3, positions 0 to 2 get the extra inset; spanCount is read with !!, so it
        // must be set.
        if (parent.getChildAdapterPosition(view) < spanCount!!) outRect.left += divider!!.intrinsicWidth
    }
}
