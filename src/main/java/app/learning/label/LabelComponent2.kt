/*
 * View model for a label whose id is passed to BaseViewModel; it reports the LABEL_2 view type.
 */
package app.learning.label

import com.obnelia.artstation.learning.components.BaseViewModel
import com.obnelia.artstation.learning.components.ConstantsComponents

class LabelComponent2(mId: Int?, var label: String?) : BaseViewModel(mId) {
	override fun getViewType(): Int {
		return ConstantsComponents.LABEL_2
	}
}
