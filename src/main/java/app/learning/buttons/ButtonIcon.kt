package app.learning.buttons

import android.graphics.drawable.Drawable
import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

/**
 * Open base for icon buttons; a null icon is filled in at bind time by the holder.
 */
open class ButtonIcon(
    var mButtonName: String?,
    var icon: Drawable? = null,
    mId: Int?
) : BaseViewModel(mId) {
    /**
     * View type 1 maps this model to StandardButtonViewHolder.
     */
    override fun getViewType() = ConstantsComponents.BUTTON

    companion object {
        /** Builds a button under the names the filter dialog gives its parts. */
        operator fun invoke(title: String?, background: Drawable? = null, id: Int?) = ButtonIcon(title, background, id)
    }
}
