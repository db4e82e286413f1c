/*
 * Keeps the standard divider offsets and adds space left of adapter position 0 equal to the
 * divider's width.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

internal class LeadingDividerDecoration(
    context: Context,
    orientation: Int
) : BaseDividerDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the first item matches, so the gap opens before the list, not between items.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left += divider!!.intrinsicWidth
        }
    }
}
