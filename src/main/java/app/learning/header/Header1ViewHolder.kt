/*
 * Binds a Header1ViewModel to its generated binding and runs pending bindings immediately, so a
 * recycled row is updated synchronously.
 */
package app.learning.header

import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.SimpleTitleBinding as BindViewComponentHeader1

class Header1ViewHolder(binding: ViewDataBinding?) : BaseViewHolder(binding) {

    override fun bindData(baseViewModel: IViewModel) {
        // Throws ClassCastException for any other model, unlike the input holders, which return
        // early.
        val item = baseViewModel as Header1ViewModel
        (binding as BindViewComponentHeader1).setItem(item)
        binding.executePendingBindings()
    }
}
