/*
 * Selectable row carrying a title and an icon path. Its id lives in the private itemId, which the
 * mId override reads and writes.
 */
package app.learning.base

import com.obnelia.artstation.learning.components.ConstantsComponents

open class SelectorWithIconViewModel(val title: String?, var pathIcon: String?, isSelected: Boolean?, mId: Int?) :
	SelectableViewModel(isSelected, mId) {
	private var itemId: Int? = mId

	override fun getViewType(): Int {
		return ConstantsComponents.SELECTOR_WITH_ICON
	}

	override var mId: Int?
		get() = itemId
		set(mId) {
			itemId = mId
		}
}
