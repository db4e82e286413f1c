/*
 * Keeps the standard divider offsets and adds space under the last item equal to the divider's
 * height.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

internal class BottomDividerDecoration(
    context: Context,
    orientation: Int
) : BaseDividerDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With 5 items only position 4 matches, so earlier items keep just the base offset.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom += divider!!.intrinsicHeight
        }
    }
}
