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

    override fun d(outRect: Rect, view: View, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.y) {
        super.d(outRect, view, parent, state)
        // Only items in the first spanCount positions get the extra left space; spanCount must not
        // be null.
        if (parent.J(view) < spanCount!!) outRect.left += divider!!.intrinsicWidth
    }
}
