/*
 * Holds a single nullable label and reports the LABEL_1 view type for display.
 */
package app.learning.label

import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IViewModel

data class LabelComponent1(
	var label: String?
) : IViewModel {

	override fun getViewType(): Int {
		return ConstantsComponents.LABEL_1
	}
}
