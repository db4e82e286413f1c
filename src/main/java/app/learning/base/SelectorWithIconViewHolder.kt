/*
 * Binds a SelectorWithIconViewModel row into a FilterItemBinding2 layout. On construction it makes
 * the whole row clickable through a MenuItemClickListener that wraps the callback and this holder.
 */
package app.learning.base

import androidx.databinding.ViewDataBinding
import app.databinding.FilterItemBindingImpl as FilterItemBinding2
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class SelectorWithIconViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) :
	BaseViewHolder(binding) {
	init {
		itemView.setOnClickListener(MenuItemClickListener(onItemClicked, this))
	}

	override fun bindData(baseViewModel: IViewModel) {
		// Any other model type fails here with ClassCastException.
		val model: SelectorWithIconViewModel = baseViewModel as SelectorWithIconViewModel
		val binder: FilterItemBinding2 = getBinding() as FilterItemBinding2
		binder.setItem(model)
		binder.executePendingBindings()
	}
}
