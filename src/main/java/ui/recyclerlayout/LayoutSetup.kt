/*
 * Each implementation gives a RecyclerView a layout manager and, in the divided variants, item
 * decorations drawn with the same divider drawable. A caller picks an implementation and calls
 * configure. Assigning layoutManager replaces any earlier manager, but addItemDecoration adds, so
 * decorations from an earlier configure stay unless the caller removes them first.
 */
package ui.recyclerlayout

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.GridDividerDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.obnelia.artstation.learning.R

/**
 * How a nested list lays out its items: the layout manager and the dividers between them. The
 * virtual list holder calls it on every bind, after removing the decorations of the last bind.
 */
interface LayoutSetup {
    fun configure(context: Context, recyclerView: RecyclerView)
}

/** One column, top to bottom. */
class VerticalLayoutSetup : LayoutSetup {
    override fun configure(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
    }
}

/** One column with a divider between the items. */
class VerticalDividedLayoutSetup : LayoutSetup {
    override fun configure(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider gets the same orientation as the manager, so VERTICAL draws a line between
        // stacked items.
        recyclerView.addItemDecoration(divider(context, LinearLayoutManager.VERTICAL))
    }
}

/** One row scrolling sideways, with a divider between the items. */
class HorizontalDividerLayoutSetup : LayoutSetup {
    override fun configure(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(divider(context, LinearLayoutManager.HORIZONTAL))
    }
}

/** Two rows scrolling sideways. */
class GridLayoutSetup : LayoutSetup {
    override fun configure(context: Context, recyclerView: RecyclerView) {
        // In a horizontal grid, items fill a column top then bottom before moving right, so items
        // 0 and 1 share the first column.
        recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
    }
}

/** Two columns with dividers between rows and columns. */
class GridDividedLayoutSetup : LayoutSetup {
    override fun configure(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The !! throws a NullPointerException if the drawable cannot be loaded. The divider
        // helper below instead keeps the decoration's default drawable in that case.
        val line = ContextCompat.getDrawable(context, R.drawable.divider_item_europe)!!
        // One line serves as both the row and the column divider, and the 2 passed here matches
        // the manager's span count of 2.
        recyclerView.addItemDecoration(GridDividerDecoration(line, line, 2))
    }
}

/** Items side by side, wrapping onto new lines. */
class FlexboxLayoutSetup : LayoutSetup {
    override fun configure(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = FlexboxLayoutManager(context)
    }
}

/**
 * Shared by the two linear divided setups. When the drawable resolves to null, setDrawable is
 * skipped and DividerItemDecoration keeps the theme's list divider.
 */
private fun divider(context: Context, orientation: Int) = DividerItemDecoration(context, orientation).apply {
    ContextCompat.getDrawable(context, R.drawable.divider_item_europe)?.let { setDrawable(it) }
}
