package app.ui.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import d.z.b.l_2

abstract class BaseDividerDecoration(context: Context, orientation: Int) : l_2(context, orientation) {
    /**
     * Must be set before layout; subclasses dereference it with !!.
     */
    var divider: Drawable? = null
}
