/*
 * Holds a mutable, nullable title for a framed row and passes its id to BaseViewModel; its view
 * type is FRAMED.
 */
package app.learning.framed

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class FramedViewModel (var title: String? = null, mId: Int?) : BaseViewModel(mId) {

    override fun getViewType() = ConstantsComponents.FRAMED
}
