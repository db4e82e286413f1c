package app.learning.base

import com.obnelia.artstation.learning.components.BaseViewModel

abstract class SelectableViewModel(isSelected: Boolean?, mId: Int?) :
	BaseViewModel(mId) {
	var isSelected: Boolean? = isSelected

	var selected: Boolean
		get() {
		// Throws when the item was built with a null isSelected and never set since.
		return isSelected!!
	}
		set(selected) {
		this.isSelected = selected
	}

	/** Whether the item is selected, as the series rows ask it; throws like [selected]. */
	@JvmName("selectedNow")
	fun isSelected(): Boolean = selected

	fun updateSelected(selected: Boolean) {
		this.selected = selected
	}
}
