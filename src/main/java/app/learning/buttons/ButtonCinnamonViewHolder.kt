/*
 * Binds an icon button row: init attaches a click listener made from the callback and this holder,
 * and bindData restyles the icon, sets the ButtonCinnamon on the binding and flushes it.
 */
package app.learning.buttons

import androidx.databinding.ViewDataBinding
import com.airbnb.paris.extensions.style
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.IconButtonBinding as BindViewComponentButtonCinnamon

class ButtonCinnamonViewHolder(
    binding: ViewDataBinding,
    onItemClicked: (String, Int) -> Unit
) : BaseViewHolder(binding) {
    init {
        binding.root?.setOnClickListener(ListItemClickListener(onItemClicked, this))
    }

    override fun bindData(baseViewModel: IViewModel) {
        // The model must be a ButtonCinnamon; any other type makes this cast throw
        // ClassCastException.
        val viewModel = baseViewModel as ButtonCinnamon

        val binding = this.binding as BindViewComponentButtonCinnamon
        binding.btnIcon.style {
            add(R.style.Theme_Learning_StandardButton_Light_ThrowTheComponent)
        }
        binding.buttonModel = viewModel
        binding.executePendingBindings()
    }
}
