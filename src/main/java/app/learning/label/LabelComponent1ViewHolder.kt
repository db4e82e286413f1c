/*
 * Binds a LabelComponent1 into a LabelBinding layout and applies it immediately. It takes no click
 * callback and sets no listener.
 */
package app.learning.label

import androidx.databinding.ViewDataBinding
import app.databinding.LabelBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class LabelComponent1ViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {

	override fun bindData(baseViewModel: IViewModel) {
		val model: LabelComponent1 = baseViewModel as LabelComponent1
		val binder: LabelBinding = getBinding() as LabelBinding
		binder.setItem(model)
		binder.executePendingBindings()
	}
}
