/*
 * Adds a divider drawable that subclasses read with !!, so it must be set before layout.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

open class BaseDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    var divider: Drawable? = null
}
