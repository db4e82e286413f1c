/*
 * Reserves divider width to the right of the last item and draws its own dividers to the right of
 * each visible item except the last, in place of the base class's drawing.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children

internal class TrailingDividerDecoration(
    context: Context,
    orientation: Int
) : BaseDividerDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The adapter position is compared with the last item's position.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.right += divider!!.intrinsicWidth
        }
    }

    override fun onDraw(@NonNull canvas: Canvas, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.State) {
        // With no adapter attached, nothing is drawn.
        val adapter = parent.adapter ?: return
        // The break on NO_POSITION ends the whole loop, so the children after it get no divider
        // either.
        for (child in parent.children) {

            val position = parent.getChildAdapterPosition(child)

            // Invalid view holder, do nothing.
            if (position == RecyclerView.NO_POSITION) break

            // No divider after the last item.
            if (position == adapter.itemCount - 1) continue

            // Each divider sits at the child's right edge, as wide as the drawable, and runs from
            // the parent's top padding down to the child's bottom.
            divider!!.setBounds(
                Rect(
                    child.right,
                    parent.paddingTop,
                    child.right + divider!!.getIntrinsicWidth(),
                    child.bottom
                )
            )
            divider!!.draw(canvas)
        }
    }
}
