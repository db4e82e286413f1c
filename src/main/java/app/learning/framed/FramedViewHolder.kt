/*
 * Pushes a FramedViewModel into its generated binding and flushes pending bindings at once, so the
 * row is updated synchronously instead of on the next frame.
 */
package app.learning.framed

import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.SelectorNameBinding as DataBindingFramed

class FramedViewHolder(binding: ViewDataBinding?) : BaseViewHolder(binding) {

    override fun bindData(baseViewModel: IViewModel) {
        // Any other view model type makes this cast throw ClassCastException.
        var item = baseViewModel as FramedViewModel
        (binding as DataBindingFramed).setItem(item)
        binding.executePendingBindings()
    }
}
