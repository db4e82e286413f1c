/*
 * Binds a TextComponent into a SelectorItemBindingBase layout, without click handling.
 */
package learning.components.text

import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.SelectorItemBindingBase as DataBindingSoftware

class TextViewHolder(binding: ViewDataBinding) :
    BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        // Throws ClassCastException if handed any other component type.
        val textComponent = baseViewModel as TextComponent
        val bindingItem = binding as DataBindingSoftware
        bindingItem.setItem(textComponent)
        // Applies the bindings immediately rather than on the next frame.
        bindingItem.executePendingBindings()
    }

}
