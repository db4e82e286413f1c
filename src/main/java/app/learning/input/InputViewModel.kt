/*
 * Observable model for a text field with an optional hint; value starts empty rather than null,
 * and the view type is INPUT.
 */
package app.learning.input

import com.obnelia.artstation.learning.components.BaseObservableViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class InputViewModel(var hint: String? = null, mId: Int?) : BaseObservableViewModel(mId) {
    var value: String? = ""

    override fun getViewType(): Int {
        return ConstantsComponents.INPUT
    }

}
