/*
 * Binds a SelectorViewModel row into a FilterItemBinding layout and sends taps on the row to
 * onItemClicked through a MenuActionClickListener.
 */
package app.learning.base

import androidx.databinding.ViewDataBinding
import app.databinding.FilterItemBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class SelectorViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) :
	BaseViewHolder(binding) {
	init {
		itemView.setOnClickListener(MenuActionClickListener(onItemClicked, this))
	}

	override fun bindData(baseViewModel: IViewModel) {
		val model: SelectorViewModel = baseViewModel as SelectorViewModel
		val binder: FilterItemBinding = getBinding() as FilterItemBinding
		binder.setItem(model)
		// Applies the new item now rather than on the next frame, so a recycled row never shows
		// the previous item's data.
		binder.executePendingBindings()
	}
}
