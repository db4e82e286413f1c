package app.learning.base

open class SelectorViewModel(var title: String?, isSelected: Boolean?, mId: Int?) :
	SelectableViewModel(isSelected, mId) {
	private var itemId: Int? = mId

	/**
	 * View type 16 picks SelectorViewHolder; it must not collide with 21.
	 */
	override fun getViewType(): Int {
		return 16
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
