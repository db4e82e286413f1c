package app.learning.base

import com.obnelia.artstation.learning.components.ConstantsComponents

open class SelectorViewModel(var title: String?, isSelected: Boolean?, mId: Int?) :
	SelectableViewModel(isSelected, mId) {
	private var itemId: Int? = mId

	/**
	 * View type 16 picks SelectorViewHolder; it must not collide with 21.
	 */
	override fun getViewType(): Int {
		return ConstantsComponents.SELECTOR
	}

	/**
	 * Reads the id from itemId, so setMId never changes the value held by BaseViewModel.
	 */
	override var mId: Int?
		get() = itemId
		set(mId) {
			itemId = mId
		}

	companion object {
		/** Builds a row under the names the filter dialog gives its parts. */
		operator fun invoke(title: String?, selected: Boolean?, id: Int?) = SelectorViewModel(title, selected, id)
	}
}
