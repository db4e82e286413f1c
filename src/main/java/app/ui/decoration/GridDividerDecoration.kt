/*
 * Spaces a grid and paints dividers into the gaps: getItemOffsets reserves gaps per adapter
 * position, and onDraw fills them per visible child. horizontalDivider gives the column gaps and
 * vertical strips, and verticalDivider gives the row gaps and lines. numColumns is a divisor in
 * both methods, so it must be above zero.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration(
    var horizontalDivider: Drawable,
    var verticalDivider: Drawable,
    var numColumns: Int
) : RecyclerView.ItemDecoration() {

    /**
     * `getItemOffsets()` to specify a space around dividers.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView
     */
    override fun getItemOffsets(@NonNull outRect: Rect, @NonNull view: View, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.State) {

        (view.getLayoutParams() as RecyclerView.LayoutParams).getViewLayoutPosition()
        outRect.set(0, 0, 0, 0)

        // With 3 columns, position 4 is in column 1 and gets a left gap; position 3 starts a row
        // and gets none.
        if (parent.getChildAdapterPosition(view) % numColumns != 0)
            outRect.left = horizontalDivider.intrinsicWidth

        if (parent.getChildAdapterPosition(view) >= numColumns) {
            outRect.top = verticalDivider.intrinsicHeight
        }
    }

    override fun onDraw(@NonNull c: Canvas, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.State) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        // Strips are drawn to the right of the first row's visible children only, each spanning
        // the padded height.
        var childCount = minOf(numColumns, parent.childCount)
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            val right = left + horizontalDivider.intrinsicWidth
            horizontalDivider.setBounds(left, top, right, bottom)
            horizontalDivider.draw(c)
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // With 7 children in 3 columns there are 2 lines, below children 0 and 3; with 6 children,
        // 6/3 - 1 gives 1 line, so the last row never gets a line.
        childCount = parent.childCount / numColumns

        if (parent.childCount % numColumns == 0) childCount--

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i * numColumns)
            val params = child.getLayoutParams() as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + verticalDivider.intrinsicHeight
            verticalDivider.setBounds(left, top, right, bottom)
            verticalDivider.draw(c)
        }
    }
}
