/*
 * Binds a LabelComponent2 into a LabelTabBinding layout. Taps on the root view reach onItemClicked
 * through a SearchResultClickListener built around this holder.
 */
package app.learning.label

import androidx.databinding.ViewDataBinding
import app.databinding.LabelTabBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class LabelComponent2ViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) : BaseViewHolder(binding) {
	init {
		binding.root?.setOnClickListener(SearchResultClickListener(onItemClicked, this))
	}

	override fun bindData(baseViewModel: IViewModel) {
		// Any other model type makes this cast throw ClassCastException.
		val model: LabelComponent2 = baseViewModel as LabelComponent2
		val binding: LabelTabBinding = getBinding() as LabelTabBinding
		binding.setItem(model)
		binding.executePendingBindings()
	}
}
