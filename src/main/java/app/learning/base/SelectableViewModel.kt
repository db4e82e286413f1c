package app.learning.base

import com.obnelia.artstation.learning.components.BaseViewModel

abstract class SelectableViewModel(isSelected: Boolean?, mId: Int?) :
	BaseViewModel(mId) {
	private var selected: Boolean? = isSelected

	fun getSelected(): Boolean {
		// Throws when the item was built with a null isSelected and never set since.
		return selected!!
	}

	fun setSelected(selected: Boolean) {
		this.selected = selected
	}
}
