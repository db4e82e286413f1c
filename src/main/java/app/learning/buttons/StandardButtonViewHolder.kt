/*
 * Binds a ButtonIcon row: init attaches a click listener from the callback and this holder, and
 * bindData fills a missing icon with a default drawable, then sets the model on the binding and
 * flushes it.
 */
package app.learning.buttons

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.ButtonBindingBase as BindViewComponentStandardButton

class StandardButtonViewHolder(
    binding: ViewDataBinding,
    onItemClicked: (String, Int) -> Unit
) : BaseViewHolder(binding) {

    init {
        binding.root.setOnClickListener(
            ListFooterClickListener(onItemClicked, this)
        )
    }

    override fun bindData(baseViewModel: IViewModel) {
        val viewModel: ButtonIcon = baseViewModel as ButtonIcon
        // The default is written back into the model, so later binds of the same model find an
        // icon and skip this lookup.
        if (viewModel.icon == null) {
            viewModel.icon = ContextCompat.getDrawable(
                binding!!.root.context,
                R.drawable.bg_rounded_dark_state
            )
        }
        val binding = this.binding as BindViewComponentStandardButton
        binding.setItem(viewModel)
        binding.executePendingBindings()
    }

}
