/*
 * Binds an InputViewModel to its text input binding and flushes pending bindings at once.
 */
package app.learning.input

import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.InputBinding as BindViewComponentInput

class InputViewHolder(binding: ViewDataBinding?) : BaseViewHolder(binding) {

    override fun bindData(baseViewModel: IViewModel) {
        // Any other model is ignored without error, so the view keeps whatever it showed before.
        if(baseViewModel !is InputViewModel) return

        var item = baseViewModel as InputViewModel
        (binding as BindViewComponentInput).setItem(item)
        binding.executePendingBindings()
    }
}
