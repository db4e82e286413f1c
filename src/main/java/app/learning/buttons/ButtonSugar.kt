/*
 * Data-class model for a button holding only a name, reporting the BUTTON_SUGAR view type.
 */
package app.learning.buttons

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

data class ButtonSugar(
    var buttonName: String?,
    override var mId: Int?
) : BaseViewModel(mId) {
    override fun getViewType() = ConstantsComponents.BUTTON_SUGAR
}
