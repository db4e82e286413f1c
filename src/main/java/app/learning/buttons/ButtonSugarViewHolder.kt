/*
 * Binds a standard button row: init attaches a click listener from the callback and this holder,
 * and bindData applies one style, sets the ButtonSugar on the binding and flushes it.
 */
package app.learning.buttons

import androidx.databinding.ViewDataBinding
import com.airbnb.paris.extensions.style
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.StandardButtonBinding as BindViewComponentButtonSugar

class ButtonSugarViewHolder(
    binding: ViewDataBinding,
    onItemClicked: (String, Int) -> Unit
) : BaseViewHolder(binding) {
    init {
        binding.root?.setOnClickListener(ListHeaderClickListener(onItemClicked, this))
    }

    override fun bindData(baseViewModel: IViewModel) {
        val viewModel = baseViewModel as ButtonSugar

        val bind = this.binding as BindViewComponentButtonSugar
        bind.button.style(R.style.Theme_Learning_StandardButton_Red_ThrowTheComponent)
        bind.setItem(viewModel)
        // Flushing here makes the views show this model right away rather than on the next frame.
        bind.executePendingBindings()
    }
}
