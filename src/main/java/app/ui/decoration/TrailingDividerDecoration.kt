package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import d.i.l.z

internal class TrailingDividerDecoration(
    context: Context,
    orientation: Int
) : BaseDividerDecoration(context, orientation) {

    override fun d(outRect: Rect, view: View, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.y) {
        super.d(outRect, view, parent, state)
        // The adapter position is compared with the visible child count.
        if (parent.J(view) == parent.childCount) {
            outRect.right += divider!!.intrinsicWidth
        }
    }

    override fun e(@NonNull canvas: Canvas, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.y) {
        // Nothing is drawn while no adapter is attached.
        val adapter = parent.adapter ?: return
        for (child in z(parent)) {

            val position = parent.J(child)

            // Invalid view holder, do nothing.
            if (position == RecyclerView.NO_POSITION) break

            // No divider after the last item.
            if (position == adapter.itemCount - 1) continue

            // The line spans from the top padding to the child's bottom, right after the child.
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
