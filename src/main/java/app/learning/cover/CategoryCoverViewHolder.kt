/*
 * Shows a CategoryCoverComponent in a CenterTitleBinding layout and sends taps on the root view to
 * the callback through a ContinueWatchingPlayClickListener.
 */
package app.learning.cover

import androidx.databinding.ViewDataBinding
import app.databinding.CenterTitleBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class CategoryCoverViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) : BaseViewHolder(binding) {

	init {
		binding.root?.setOnClickListener(
			ContinueWatchingPlayClickListener(onItemClicked, this)
		)
	}

	override fun bindData(baseViewModel: IViewModel) {
		// Casting fails with ClassCastException for any model other than CategoryCoverComponent.
		val model: CategoryCoverComponent = baseViewModel as CategoryCoverComponent
		val binding = getBinding() as CenterTitleBinding
		binding.setItem(model)
		binding.executePendingBindings()
	}
}
