/*
 * Binds an InputPassViewModel to its password input binding and flushes pending bindings at once.
 */
package app.learning.input

import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.PasswordInputBinding as BindViewComponentInputPass

class InputPassViewHolder(binding: ViewDataBinding?) : BaseViewHolder(binding) {

    override fun bindData(baseViewModel: IViewModel) {
        // Any other model is ignored without error, so the view keeps whatever it showed before,
        // rather than throwing as the header holders do.
        if(baseViewModel !is InputPassViewModel) return

        var item = baseViewModel as InputPassViewModel
        (binding as BindViewComponentInputPass).setItem(item)
        binding.executePendingBindings()
    }
}
