/*
 * Shows a CategoryCoverComponent in a CenterTitleConstraintBinding layout: bindData sets the model
 * as the binding's item and applies it at once.
 */
package app.learning.cover

import androidx.databinding.ViewDataBinding
import app.databinding.CenterTitleConstraintBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class CategoryCoverFullWidthViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) : BaseViewHolder(binding) {

	init {
		// Taps anywhere on the binding's root view reach onItemClicked through a
		// ContinueWatchingNestedClickListener that wraps this holder.
		binding.root?.setOnClickListener(
			ContinueWatchingNestedClickListener(onItemClicked, this)
		)
	}

	override fun bindData(baseViewModel: IViewModel) {
		val model: CategoryCoverComponent = baseViewModel as CategoryCoverComponent
		val binding = getBinding() as CenterTitleConstraintBinding
		binding.setItem(model)
		binding.executePendingBindings()
	}
}
