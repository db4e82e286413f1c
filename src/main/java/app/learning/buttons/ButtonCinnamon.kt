/*
 * Data-class model for a button with a name and an icon value, reporting the BUTTON_CINNAMON view
 * type.
 */
package app.learning.buttons

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

data class ButtonCinnamon(
    var buttonName: String?,
    var buttonIcon: Int?,
    override var mId: Int?
) : BaseViewModel(mId) {
    override fun getViewType() = ConstantsComponents.BUTTON_CINNAMON
}
